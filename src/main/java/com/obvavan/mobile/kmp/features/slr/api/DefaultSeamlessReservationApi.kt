/*
 * Wraps one HTTP client to call a remote reservation service for table availability, booking
 * policies and temporary slot locks. Each method builds a single Ktor request against a fixed base
 * URL, sends an Accept-Language of en-US, and decodes the reply with body() into the response type
 * it declares. The only state shared between methods is the injected client and the base URL.
 * createSlotLock returns a lock that deleteSlotLock later releases by its id and restaurant id.
 */
package com.obvavan.mobile.kmp.features.slr.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.features.slr.model.request.BookingPoliciesRequest
import com.obvavan.mobile.kmp.features.slr.model.request.MultiRestaurantAvailabilityRequest
import com.obvavan.mobile.kmp.features.slr.model.request.SeamlessReservationAvailabilityRequest
import com.obvavan.mobile.kmp.features.slr.model.request.SlotLockRequest
import com.obvavan.mobile.kmp.features.slr.model.response.BookingPoliciesResponse
import com.obvavan.mobile.kmp.features.slr.model.response.DeleteTimeSlotResponse
import com.obvavan.mobile.kmp.features.slr.model.response.MultiRestaurantAvailabilityResponse
import com.obvavan.mobile.kmp.features.slr.model.response.SeamlessReservationAvailabilityResponse
import com.obvavan.mobile.kmp.features.slr.model.response.SlotLockResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

/**
 * Implements SeamlessReservationApi over the injected HttpClient, so that client's installed
 * plugins govern serialization, timeouts and error handling.
 */
class DefaultSeamlessReservationApi(
    private val client: HttpClient
) : SeamlessReservationApi {

    /**
     * Every path below is combined with this prefix through setFullUrl, so changing it moves all
     * five endpoints together.
     */
    private val baseUrl = "https://www.hotels.example/alt/apps/fshr/shared/esb/OT"

    override suspend fun getMultiRestaurantAvailability(
        request: MultiRestaurantAvailabilityRequest
    ): MultiRestaurantAvailabilityResponse {
        return client.get {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.AcceptLanguage, "en-US")
            setFullUrl(baseUrl, "/availabilities")

            // Restaurant ids are sent comma-joined in one parameter, so [12, 34] becomes "12,34";
            // an empty list sends an empty value.
            parameter("rids", request.restaurantIds.joinToString(","))
            parameter("start_date_time", request.startDateTime)
            parameter("party_size", request.partySize)
            // Unlike the single-restaurant call, the search window here is fixed at 150 minutes
            // before and after the start time rather than taken from the request.
            parameter("backward_minutes", "150")
            parameter("forward_minutes", "150")
            parameter("require_attributes", "default,hightop,bar,counter,outdoor")
            parameter("include_credit_card_results", true)
            parameter("include_experiences", true)
            parameter("include_unavailable", false)
            parameter("source", "mobile")
        }.body()
    }

    override suspend fun getSeamlessReservationAvailability(
        request: SeamlessReservationAvailabilityRequest
    ): SeamlessReservationAvailabilityResponse {
        return client.get {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.AcceptLanguage, "en-US")
            // The restaurant id is placed in the path, which keeps its trailing slash.
            setFullUrl(baseUrl, "/availability/${request.restaurantId}/")

            // Every query value here comes from the request, so callers control the window,
            // filters and source.
            parameter("backward_minutes", request.backwardMinutes)
            parameter("forward_minutes", request.forwardMinutes)
            parameter("include_credit_card_results", request.includeCreditCardResults)
            parameter("include_experiences", request.includeExperiences)
            parameter("include_unavailable", request.includeUnavailable)
            parameter("party_size", request.partySize)
            parameter("require_attributes", request.requireAttributes)
            parameter("source", request.source)
            parameter("start_date_time", request.startDateTime)
        }.body()
    }

    override suspend fun getBookingPolicies(
        request: BookingPoliciesRequest
    ): BookingPoliciesResponse {
        return client.get {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.AcceptLanguage, "en-US")
            setFullUrl(baseUrl, "/booking_policies")

            // The segments follow /booking_policies in this order, so a restaurant id, date, time
            // and 4 guests yield four more segments ending in "4".
            url.appendPathSegments(
                request.restaurantId,
                request.date,
                request.time,
                request.numberOfGuests.toString()
            )

            parameter("dinerContext", "details")
            parameter("source", "mobile")
        }.body()
    }

    override suspend fun createSlotLock(
        request: SlotLockRequest
    ): SlotLockResponse {
        return client.post {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.AcceptLanguage, "en-US")
            setFullUrl(baseUrl, "/slot_locks")
            // The request object becomes the body, and the JSON content type set above tells the
            // client how to serialize it.
            setBody(request)
        }.body()
    }

    override suspend fun deleteSlotLock(
        slotLockId: String,
        rid: Int
    ): DeleteTimeSlotResponse {
        // No content type is set because the delete sends no body, only the lock id in the path
        // and the restaurant id as a query parameter.
        return client.delete {
            header(HttpHeaders.AcceptLanguage, "en-US")
            // This path sits under /booking/slot_locks, while creation posts to /slot_locks.
            setFullUrl(baseUrl, "/booking/slot_locks/$slotLockId")

            parameter("rid", rid)
            parameter("source", "mobile")
        }.body()
    }
}
