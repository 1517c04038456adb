/*
 * Serializable itinerary statuses, each carrying a private display string.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
enum class ItineraryItemStatus(private val value: String) {
    Open("Open"),
    Reminder("Reminder"),
    Enquiry("Enquiry"),
    Note("Note"),
    Pending("Pending"),
    WaitList("Waitlist"),
    OnHold("On Hold"),
    Closed("Closed"),
    Reconfirmed("Reconfirmed"),
    Cancelled("Cancelled"),
    Requested("Requested"),
    Unknown("unknown")
}
