/*
 * Wraps the residential API with two suspend calls, both keyed by the owned property id. One
 * creates a request and returns the id the API assigns. The other uploads an image and returns
 * nothing.
 */
package com.obvavan.mobile.redesign.serviceMenu.data.resi

import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.ResidentialMakeRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.UploadImageToResiRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.response.MakeRequestResponse

class ResiServiceMenuRequestRepositoryImpl (
    private val api: ResidentialApi
) : ResiServiceMenuRequestRepository {

    suspend fun createRequest(propertyOwnedId: String, request: ResidentialMakeRequest): String {
        val response: MakeRequestResponse =
            api.createResiRequest(propertyOwnedId, request)
        // A null nested response and a null request id both end in IllegalStateException, so
        // callers always get a non-null id or an exception.
        val requestId = response.makeRequestResponse?.requestId
            ?: throw IllegalStateException("Request ID not returned from API")
        return requestId
    }

    /** Attaches a photo to the owned property's requests. */
    suspend fun uploadImageToRequest(propertyOwnedId: String, request: UploadImageToResiRequest) {
        api.uploadImageToResiRequest(propertyOwnedId, request)
    }
}
