/*
 * Declares the suspending operations behind the seamless arrival flow: resolving a booking id,
 * pricing and sending product, amenity and transport requests, loading web check-in content and
 * available products, and submitting changes. Some methods take a BookingIdRequest, while others
 * take a bookingId string, the same type that getBookingId resolves to.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import com.obvavan.mobile.datamodule.data.architecture.NetworkResult
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust
import com.google.gson.JsonArray
import com.google.gson.JsonObject

interface SeamlessArrivalRepo {

    suspend fun getBookingId(request: BookingIdRequest): Resource<String>
    suspend fun sendProductRequest(bookingId: String): SARequestState
    /**
     * bookingId and productId default to null, so callers may price a request with only the id
     * request and the JSON body.
     */
    suspend fun getRequestPriceBreakdown(
        idRequest: BookingIdRequest,
        body: JsonObject,
        bookingId: String? = null,
        productId: Int? = null,
    ): Resource<SARequestEstimatedPrice>

    suspend fun sendAmenitiesRequestPriceRequest(
        idRequest: BookingIdRequest,
        body: JsonArray,
        currency: String,
    ): Resource<BookingByCust>

    suspend fun sendArrivalTransportRequest(
        idRequest: BookingIdRequest,
        body: JsonObject,
        currency: String,
    ): SARequestResult
    suspend fun getWebCheckinContent(propertyCode: String): Resource<WebCheckInContent>

    suspend fun getProduct(
        categoryId: SeamlessArrivalCategoryId,
        propertyCode: String,
        startDate: String,
        endDate: String
    ): Resource<SAvailableProduct>

    suspend fun submitModifyHotelProduct(bookingId: String, sendGuestEmail: Boolean): Resource<Unit>
    /**
     * Returns NetworkResult rather than the Resource wrapper that the other submit call uses.
     */
    suspend fun submitAmenitiesRequest(bookingId: String): NetworkResult<String>
}
