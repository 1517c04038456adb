/*
 * Declares two Retrofit POST calls to the relative path booking that take the same OffersRequest
 * body and differ only in the response type the reply is parsed into.
 */
package com.obvavan.mobile.datamodule.data.offers

import com.obvavan.mobile.datamodule.data.offers.model.OffersRequest
import com.obvavan.mobile.datamodule.data.offers.model.OrsOffersResponse
import com.obvavan.mobile.datamodule.data.offers.model.OwsOffersResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface OffersAPI {

    @POST("booking")
    fun getOffersByOrsCode(
        @Body params: OffersRequest
    ): Single<OrsOffersResponse>

    @POST("booking")
    fun getOffersByOwsCode(
        @Body params: OffersRequest
    ): Single<OwsOffersResponse>
}
