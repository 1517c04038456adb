/*
 * Declares a suspending contract that creates home access for an owned property from a request and
 * returns the unit access response.
 */
package com.obvavan.mobile.datamodule.data.residential.homeAccess

import com.obvavan.mobile.datamodule.data.activityManager.model.request.ResidentialHomeAccessRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.UnitAccessResponse

interface ResiHomeAccessRepository {
    suspend fun createHomeAccess(ownedPropertyId: String, request: ResidentialHomeAccessRequest): UnitAccessResponse
}
