/*
 * Declares Retrofit endpoints that return RxJava types. The itinerary lookup is a Single that
 * emits its parsed list once, while the two POSTs are Completables that report only success or
 * failure.
 */
package com.obvavan.mobile.datamodule.data.activityManager

import com.obvavan.mobile.datamodule.data.itinerary.AllKeyItineraryItemResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ActivityManagerApi {
  /**
   * Retrofit repeats the confirmation_ids[] key once per list element, so two IDs give two query
   * pairs.
   */
  @GET("api/v1/key_requests")
  fun getAllItineraryItemsFromKeyWithMockedArrival(
    @Query("golden_id") goldenId: String,
    @Query("confirmation_ids[]") confirmationIds: List<String>,
    @Query("fields") fields: String
  ): Single<List<AllKeyItineraryItemResponse>>

  @POST("api/v1/activity_manager/requests/checkin_requests")
  fun createCheckInRequest(
    @Body params: Map<String, @JvmSuppressWildcards Any>
  ): Completable

  /**
   * The key goes in the X-API-Key header, not in the body map.
   */
  @POST("customer_webhook")
  fun signInToMessenger(
    @Header("X-API-Key") key: String, @Body params: Map<String, @JvmSuppressWildcards Any>
  ): Completable

}
