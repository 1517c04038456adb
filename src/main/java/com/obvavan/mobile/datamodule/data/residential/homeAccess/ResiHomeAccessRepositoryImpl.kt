/*
 * Fulfils the home-access contract by passing each call and its arguments unchanged to the
 * injected ResidentialApi.
 */
package com.obvavan.mobile.datamodule.data.residential.homeAccess

import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.request.ResidentialHomeAccessRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.UnitAccessResponse

internal class ResiHomeAccessRepositoryImpl(private val service: ResidentialApi) : ResiHomeAccessRepository {
    override suspend fun createHomeAccess(
        ownedPropertyId: String,
        request: ResidentialHomeAccessRequest
    ): UnitAccessResponse {
        // Any exception from the service propagates to the caller, and the response is returned
        // without mapping.
        return service.createHomeAccess(ownedPropertyId, request)
    }
}
