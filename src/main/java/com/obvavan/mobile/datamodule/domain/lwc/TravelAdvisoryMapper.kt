/*
 * Converts a travel advisory response into one TravelAdvisoryResult per result entry. Each of the
 * four topics (entry, quarantine, testing and forms) is reduced to a full-requirements text, a
 * reason string and a state parsed by TravelAdvisoryOption.from.
 */
package com.obvavan.mobile.datamodule.domain.lwc

import com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory.TravelAdvisoryResultsResponse
import com.obvavan.mobile.datamodule.domain.lwc.model.TravelAdvisoryOption
import com.obvavan.mobile.datamodule.domain.lwc.model.TravelAdvisoryResult

class TravelAdvisoryMapper {

    /**
     * A null results list gives an empty list rather than null.
     */
    fun map(response: TravelAdvisoryResultsResponse): List<TravelAdvisoryResult> {
        val results = response.results
        return results?.map { result ->
            TravelAdvisoryResult(
                id = result.id ?: -1,
                destinationName = result.destination?.name.orEmpty(),
                fullEntryRequirements = result.entryRequirements?.fullRequirements.orEmpty(),
                entryAllowanceState = TravelAdvisoryOption.from(result.entryRequirements?.entryAllowance?.entryAllowance),
                entryAllowanceReason = result.entryRequirements?.entryAllowance?.allowanceReason.orEmpty(),
                quarantineReason = result.quarantine?.fullRequirements.orEmpty(),
                quarantineState = TravelAdvisoryOption.from(result.quarantine?.quarantineRequirement?.quarantine_required),
                quarantineRequirements = result.quarantine?.quarantineRequirement?.quarantineReason.orEmpty(),
                covidTestReason = result.test?.fullRequirements.orEmpty(),
                covidTestState = TravelAdvisoryOption.from(result.test?.testRequirements?.testRequirement),
                covidTestRequirements = result.test?.testRequirements?.requirementReason.orEmpty(),
                formRequirements = result.forms?.fullRequirements.orEmpty(),
                formState = TravelAdvisoryOption.from(result.forms?.formsRequirements?.formRequirement),
                formReason = result.forms?.formsRequirements?.formReason.orEmpty(),
            )
        }.orEmpty()
    }
}
