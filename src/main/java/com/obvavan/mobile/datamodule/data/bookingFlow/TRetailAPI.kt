/*
 * Declares the Retrofit endpoints of the booking flow: search result sets, calendar availability,
 * bookings and their products, comments and checkout. Every call takes the language as an
 * Accept-Language header. Calls that return a body type throw HttpException on non-2xx statuses,
 * which callers catch; calls that return Response<Unit> report the status instead of throwing.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow

import com.obvavan.mobile.datamodule.data.bookingFlow.calendarAvailability.CalendarAvailabilityResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFAddProductToBookingRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelCommentsRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelPostBookingCommentsRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFPropertyInfoResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFSubmitBookingRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingResultContentResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingResultSetsResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingByIdCustResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingIdResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingProductsResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.ModifyBookingRequest
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.ProductIdResponse
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSetIdRequest
import com.obvavan.mobile.datamodule.domain.seamlessArrival.BookingIdRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TRetailAPI {

    /**
     * Asks only for the error dictionary by default, through the requestedContent query.
     */
    @JvmSuppressWildcards
    @GET("content/bookingflow")
    suspend fun getSystemStatus(
        @Header("Accept-Language") language: String,
        @Query("requestedContent") requestedContent: String = "ERRORDICTIONARY"
    ): BFSystemStatusResponse

    /**
     * Property details for one property code.
     */
    @GET("content/propertyinfo")
    suspend fun getPropertyInfo(
        @Header("Accept-Language") language: String,
        @Query("propertyCode") propertyCode: String
    ): BFPropertyInfoResponse

    /**
     * Looks a booking id up from the request body.
     */
    @POST("bookingHistory/retrieval")
    suspend fun getBookingId(
        @Header("Accept-Language") language: String,
        @Body request: BookingIdRequest
    ): BookingIdResponse

    /**
     * Creates a search result set; errors can come back inside a normal response body.
     */
    @POST("hotelCustWithContent/resultSets")
    suspend fun getBookingResultSetId(
        @Header("Accept-Language") language: String,
        @Body request: BookingSetIdRequest
    ): BookingResultSetsResponse


    @JvmSuppressWildcards
    @GET("hotelCustWithContent/resultSets/{resultSetId}")
    suspend fun getBookingSearchResult(
        @Header("Accept-Language") language: String,
        @Path("resultSetId") resultSetId: String,
        @QueryMap request: Map<String, Any>
    ): BookingResultContentResponse

    /**
     * Calendar availability whose parameters all come from the query map.
     */
    @JvmSuppressWildcards
    @GET("calendar/availabilityWithPropertySettings")
    suspend fun getCalendarAvailability(
        @Header("Accept-Language") language: String,
        @QueryMap request: Map<String, Any>
    ): CalendarAvailabilityResponse

    /**
     * Creates a booking without a request body.
     */
    @POST("bookings")
    suspend fun createBooking(
        @Header("Accept-Language") language: String
    ): BookingIdResponse

    /**
     * Adds hotel products to the booking given in the path.
     */
    @POST("bookings/{bookingId}/products/hotel")
    suspend fun addProductToBooking(
        @Header("Accept-Language") language: String,
        @Path("bookingId") bookingId: String,
        @Body request: BFAddProductToBookingRequest
    ): BookingProductsResponse

    /**
     * Sales-Channel comes first and defaults to APP, so callers pass the remaining arguments by
     * name.
     */
    @POST("bookings/{bookingId}/checkout")
    suspend fun submitBookingRequest(
        @Header("Sales-Channel") channel: String = "APP",
        @Header("Accept-Language") language: String,
        @Path("bookingId") bookingId: String,
        @Body request: BFSubmitBookingRequest
    ): BookingByIdCustResponse

    /**
     * Retrofit drops null query values, so a null orsNameId or goldenId leaves that parameter out.
     */
    @DELETE("authentication/cust/logoutAll")
    suspend fun logoutAll(
        @Header("Accept-Language") language: String,
        @Query("orsNameId") orsNameId: String?,
        @Query("goldenId") goldenId: String?
    ): Response<Unit>

    /**
     * Comments for the hotel product before booking.
     */
    @GET("bookings/{bookingId}/products/hotel/comments")
    suspend fun getPreBookingComments(
        @Header("Accept-Language") language: String,
        @Path("bookingId") bookingId: String
    ): BFHotelCommentsRequest

    /**
     * Comments stored after booking, in the same shape that the PUT below sends.
     */
    @GET("bookings/{bookingId}/products/hotel/postbooking/comments")
    suspend fun getPostBookingComments(
        @Header("Accept-Language") language: String,
        @Path("bookingId") bookingId: String
    ): BFHotelPostBookingCommentsRequest

    /**
     * Replaces post-booking comments; the status must be checked on the returned Response.
     */
    @PUT("bookings/{bookingId}/products/hotel/postbooking/comments")
    suspend fun setPostBookingComments(
        @Header("Accept-Language") language: String,
        @Path("bookingId") bookingId: String,
        @Body comments: BFHotelPostBookingCommentsRequest
    ): Response<Unit>

    /**
     * A null currencyCode is left out of the query, so the server's default currency applies.
     */
    @GET("bookingsCust/{bookingId}")
    suspend fun getBookingByIdCust(
        @Header("Accept-Language") language: String,
        @Path("bookingId") bookingId: String,
        @Query("currencyCode") currencyCode: String? = null
    ): BookingByIdCustResponse

    /**
     * Adds one on-request product described by a free-form JSON object.
     */
    @POST("bookings/{bookingId}/products/onRequestEvent")
    suspend fun addOnRequestProduct(
        @Header("Accept-Language") language: String,
        @Path("bookingId") bookingId: String,
        @Body request: JsonObject
    ): ProductIdResponse

    /**
     * Sends the whole list of on-request products as a JSON array and returns the updated booking.
     */
    @POST("bookings/{bookingId}/products/refreshOnRequestEventList")
    suspend fun addOnRequestProductList(
        @Header("Accept-Language") language: String,
        @Path("bookingId") bookingId: String,
        @Body request: JsonArray
    ): BookingByIdCustResponse

    /**
     * Updates one on-request product, identified by booking and product id.
     */
    @PUT("bookings/{bookingId}/products/{productId}/modification/onRequestEvent")
    suspend fun updateOnRequestProduct(
        @Header("Accept-Language") language: String,
        @Path("bookingId") bookingId: String,
        @Path("productId") productId: String,
        @Body request: JsonObject
    ): ProductIdResponse

    /**
     * Changes the hotel product; by default it sends a ModifyBookingRequest built with null.
     */
    @POST("bookings/{bookingId}/products/modification/cust/hotel")
    suspend fun modifyHotelProduct(
        @Header("Accept-Language") language: String,
        @Path("bookingId") bookingId: String,
        @Body request: ModifyBookingRequest = ModifyBookingRequest(null)
    ): BookingIdResponse

    /**
     * Ancillary change with the same default body, reporting only the HTTP status.
     */
    @POST("bookings/{bookingId}/products/modification/cust/ancillary")
    suspend fun modifyProductAncillary(
        @Header("Accept-Language") language: String,
        @Path("bookingId") bookingId: String,
        @Body request: ModifyBookingRequest = ModifyBookingRequest(null)
    ): Response<Unit>
}
