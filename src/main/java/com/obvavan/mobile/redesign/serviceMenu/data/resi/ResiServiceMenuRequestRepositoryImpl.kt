package com.obvavan.mobile.redesign.serviceMenu.data.resi

import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.ResidentialMakeRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.response.MakeRequestResponse

class ResiServiceMenuRequestRepositoryImpl (
    private val api: ResidentialApi
) : ResiServiceMenuRequestRepository {

    /**
     * Errors thrown by the api call propagate to the caller unchanged.
     */
    suspend fun createRequest(serviceId: String, request: ResidentialMakeRequest): String {
        val response: MakeRequestResponse =
            api.createResiRequest(serviceId, request)
        // A missing response body and a missing requestId both throw IllegalStateException; null
        // is never returned.
        val requestId = response.makeRequestResponse?.requestId
            ?: throw IllegalStateException("Request ID not returned from API")
        return requestId
    }
}
