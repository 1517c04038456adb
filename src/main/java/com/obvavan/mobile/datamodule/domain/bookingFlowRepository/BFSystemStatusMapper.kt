/*
 * Converts a health-check response into a domain system status with offline properties and an
 * error dictionary, turning each null string into empty text and each null list into an empty
 * list. The public map call does the top-level fields and hands the nested lists to the two
 * private helpers.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository

import com.obvavan.mobile.datamodule.data.bookingFlow.BFErrorDictionaryResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.BFSystemStatusResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.HealthCheckSubResponse
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFErrorDictionary
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFOfflineProperty
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFSystemStatus

class BFSystemStatusMapper {

    private fun mapErrors(response: List<BFErrorDictionaryResponse>?): List<BFErrorDictionary> {
        return response?.map { BFErrorDictionary(
            key = it.key ?: "",
            message = it.message ?: ""
        )} ?: emptyList()
    }

    /**
     * Each entry's id becomes propertyCode; a missing phone object or plain text gives an empty
     * phone.
     */
    private fun mapProperties(response: List<HealthCheckSubResponse>?): List<BFOfflineProperty> {
        return response?.map { BFOfflineProperty(
            propertyCode = it.id ?: "",
            statusTitle = it.title ?: "",
            statusExplanation = it.explanation ?: "",
            email = it.email ?: "",
            phone = it.phone?.plainText ?: ""
        )} ?: emptyList()
    }

    /**
     * The system counts as offline whenever healthCheck.system is present, whatever its fields
     * hold: a system object with all-null fields still gives isSystemOffline true, with empty
     * title and contact details.
     */
    fun map(response: BFSystemStatusResponse): BFSystemStatus {
        return BFSystemStatus(
            isSystemOffline = response.healthCheck?.system != null,
            statusTitle = response.healthCheck?.system?.title ?: "",
            statusExplanation = response.healthCheck?.system?.explanation ?: "",
            email = response.healthCheck?.system?.email ?: "",
            phone = response.healthCheck?.system?.phone?.plainText ?: "",
            offlineProperties = mapProperties(response.healthCheck?.properties),
            errors = mapErrors(response.errorDictionary)
        )
    }
}
