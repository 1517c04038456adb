/*
 * Declares the Retrofit suspend endpoints for private retreats: the listing for one language, and
 * one property by its id.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats

import com.obvavan.mobile.datamodule.data.privateRetreats.model.PrivateRetreatResponse
import com.obvavan.mobile.datamodule.data.privateRetreats.model.PrivateRetreatsContentResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface PrivateRetreatsAPI {

    @GET("mobile2/private-retreats/{lang}")
    suspend fun getPrivateRetreatsContent(@Path("lang") lang: String): PrivateRetreatsContentResponse

    /**
     * Arguments bind to {lang} and {aemId} by annotation name, so declaring the id first still
     * yields the path "{lang}/{aemId}".
     */
    @GET("mobile2/private-retreats/{lang}/{aemId}")
    suspend fun getPrivateRetreatsProperty(
        @Path("aemId") propertyAemId: String,
        @Path("lang") lang: String
    ): PrivateRetreatResponse
}
