/*
 * Submits a folio request as a single AXP service request named "Folio Request", with status open
 * and device "Mobile App". It reaches the API by casting the repository to DefaultAxpRepository
 * and its axpApi to DefaultAxpApi, so any other implementation makes the cast throw
 * ClassCastException.
 */
package com.obvavan.mobile.kmp.features.axp.usecase

import com.obvavan.mobile.kmp.features.axp.api.DefaultAxpApi
import com.obvavan.mobile.kmp.features.axp.model.data.FolioRequest
import com.obvavan.mobile.kmp.features.axp.model.request.AxpRequest
import com.obvavan.mobile.kmp.features.axp.model.request.FieldsData
import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.repository.DefaultAxpRepository
import com.obvavan.mobile.kmp.utils.toJsonObject

internal class DefaultFolioRequestUseCase(val axpRepository: AxpRepository) : FolioRequestUseCase {

    suspend fun submitFolioRequest(request: FolioRequest) {
        val axpApi = (axpRepository as DefaultAxpRepository).axpApi
        (axpApi as DefaultAxpApi).sendServiceRequest(
            AxpRequest(
                locationId = request.locationId,
                requestName = "Folio Request",
                startAt = request.startAt,
                fieldsData = FieldsData(
                    buildMap {
                        put("folioEmail", request.folioEmail)
                        put("billingInfo", request.billingInfo)
                        // Notes are sent under arrivalDate and remarks under departureDate, each
                        // only when non-null. folioEmail and billingInfo are always put.
                        request.notes?.let {
                           put("arrivalDate", it)
                        }
                        request.remarks?.let {
                            put("departureDate", it)
                        }
                    }.toJsonObject()
                ),
                confirmationNumber = request.confirmationNumber,
                status = "open",
                device = "Mobile App"
            )
        )

    }
}
