/*
 * Fetches a property by code through one suspend call. The code is put into the path and locale is
 * sent as a query parameter.
 */
package com.obvavan.mobile.datamodule.data.activityManager

import com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty.MCMPropertyResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MCMApiService {
  @GET("properties/{propertyCode}")
  suspend fun getMCMProperties(
    @Path(value = "propertyCode") propertyCode: String,
    @Query(value = "locale") locale: String,
  ): MCMPropertyResponse
}
