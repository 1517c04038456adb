/*
 * Declares internal Retrofit POST calls that submit check-in and check-out requests as free-form
 * maps and report only completion or failure.
 */
package com.obvavan.mobile.datamodule.data.mcm

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
internal interface ReservationApi {
    @POST("CheckInRequests/proceedCheckin")
    fun checkIn(@Body params: Map<String, Any>): Completable

    @POST("CheckOutRequests/proceedCheckout")
    fun checkOut(@Body params: Map<String, Any>): Completable
}
