/*
 * Pairs a request with its attachments and sorts it by exact string match on its category or
 * status; every check returns false when request is null.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.AttachmentsResponse
import com.google.gson.annotations.SerializedName

data class RequestsResponse(
    @field:SerializedName("attachments") val attachments: List<AttachmentsResponse>?,
    @field:SerializedName("Case") val request: RequestResponse?
)

/**
 * Only the eight listed categories qualify, and a null category fails.
 */
fun RequestsResponse.canShowOnItinerary() = request != null && request.category in listOf(
    "Car Wash",
    "Catering",
    "Maintenance",
    "Party, Meeting & Events",
    "Resident Appointments",
    "Resident Dining",
    "Transportation Services",
    "Vendor Appointment"
)

fun RequestsResponse.isCancelled() =
    request != null && (request.status == "Declined" || request.status == "Cancelled")

/**
 * Enquiry also makes isHidden true, and Cancelled satisfies both isCancelled and isHidden, so
 * these status groups overlap.
 */
fun RequestsResponse.isPending() =
    request != null && (request.status == "Open" || request.status == "Enquiry" || request.status == "On Hold" || request.status == "Waitlist" || request.status == "Pending")

fun RequestsResponse.isCompleted() =
    request != null && request.status == "Closed"

/**
 * Only Reconfirmed counts.
 */
fun RequestsResponse.isConfirmed() =
    request != null && request.status == "Reconfirmed"

fun RequestsResponse.isHidden() =
    request != null && (request.status == "Cancelled" || request.status == "Enquiry")
