/*
 * Posts a ResidentialAuthRequest to the sessions endpoint. With no return type, success shows only
 * as the call completing without throwing.
 */
package com.obvavan.mobile.datamodule.data.activityManager

import com.obvavan.mobile.datamodule.data.activityManager.model.request.ResidentialAuthRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ResidentialAuthApi {
  @POST("api/v1/residential/sessions")
  suspend fun residentialAuth(
    @Body request: ResidentialAuthRequest
  )
}
