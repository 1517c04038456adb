/*
 * Gson model of entry requirements: free-text details plus two
 * TravelAdvisoryEntryAllowanceResponse objects, one general and one read from
 * vaccinated_entry_allowance; any of the three may be null.
 */
package com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory

import com.google.gson.annotations.SerializedName

data class TravelAdvisoryEntryRequirementResponse(
    @SerializedName("full_entry_requirements") val fullRequirements: String?,
    @SerializedName("entry_allowance") val entryAllowance: TravelAdvisoryEntryAllowanceResponse?,
    @SerializedName("vaccinated_entry_allowance") val vaccinatedEntryAllowance: TravelAdvisoryEntryAllowanceResponse?
)
