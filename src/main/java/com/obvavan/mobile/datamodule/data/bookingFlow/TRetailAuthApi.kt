/*
 * Retrofit interface with one call that posts a string map to authentication and returns a string
 * map.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TRetailAuthApi {

    @POST("authentication")
    suspend fun authentication(
        @Header("Accept-Language") language: String,
        @Body request: Map<String, String>
    ): Map<String, String>
}
