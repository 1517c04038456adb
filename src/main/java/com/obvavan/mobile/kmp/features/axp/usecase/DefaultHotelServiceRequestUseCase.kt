/*
 * Submits a general hotel service request to AXP as one AxpRequest whose name passes through
 * ServiceRequestMapper.toServiceDisplayName, so "wake_up_call" goes out as "Wake-Up Call". Like
 * the other use cases, it reaches the API through casts to DefaultAxpRepository and DefaultAxpApi.
 */
package com.obvavan.mobile.kmp.features.axp.usecase

import com.obvavan.mobile.kmp.features.axp.api.DefaultAxpApi
import com.obvavan.mobile.kmp.features.axp.model.data.HotelServiceRequestModel
import com.obvavan.mobile.kmp.features.axp.model.request.AxpRequest
import com.obvavan.mobile.kmp.features.axp.model.request.FieldsData
import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.repository.DefaultAxpRepository
import com.obvavan.mobile.kmp.features.axp.repository.ServiceRequestMapper
import com.obvavan.mobile.kmp.utils.toJsonObject

internal class DefaultHotelServiceRequestUseCase(val axpRepository: AxpRepository) : HotelServiceRequestUseCase {

    override suspend fun submitHotelServiceRequest(request: HotelServiceRequestModel) {
        val axpApi = (axpRepository as DefaultAxpRepository).axpApi
        (axpApi as DefaultAxpApi).sendServiceRequest(
            AxpRequest(
                locationId = request.locationId,
                requestName = ServiceRequestMapper.toServiceDisplayName(request.requestName),
                startAt = request.startAt,
                fieldsData = FieldsData(
                    buildMap {
                        // The fields map always carries three keys: serviceDetails as
                        // additionalDetails, isUrgent as "Yes" or "No" under requestedNow, and
                        // priority under typeOfRoom. specialInstructions goes in guestComments,
                        // outside the map.
                        put("additionalDetails", request.serviceDetails)
                        put("requestedNow", if (request.isUrgent) "Yes" else "No")
                        put("typeOfRoom", request.priority)
                    }.toJsonObject()
                ),
                confirmationNumber = request.confirmationNumber,
                guestComments = request.specialInstructions,
                status = "open",
                device = "Mobile App"
            )
        )
    }
}
