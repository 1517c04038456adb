/*
 * Declares the one POST endpoint used for both category and accommodation queries; it sends the
 * request as the body and emits the parsed response once.
 */
package com.obvavan.mobile.datamodule.data.accommodations

import com.obvavan.mobile.datamodule.data.accommodations.model.AccommodationsRequest
import com.obvavan.mobile.datamodule.data.accommodations.model.AccommodationsResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

internal interface AccommodationsAPI {

    @POST("booking")
    fun getAccommodations(@Body params: AccommodationsRequest): Single<AccommodationsResponse>
}
