package com.obvavan.mobile.datamodule.data.activityManager.model.response.keyRequests

import com.obvavan.mobile.datamodule.extensions.unboxOrFalse

/**
 * Matching is exact and case-sensitive; a null status becomes empty and matches no case, so none
 * of these three checks is true.
 */
fun KeyRequestResponse.isPending(): Boolean = when (status.orEmpty()) {
    "Open", "On Hold", "Waitlist", "Pending" -> true
    else -> false
}

fun KeyRequestResponse.isConfirmed(): Boolean = when (status.orEmpty()) {
    "Closed", "Reconfirmed" -> true
    else -> false
}

fun KeyRequestResponse.isCancelled(): Boolean = when (status.orEmpty()) {
    "Cancelled" -> true
    else -> false
}

fun KeyRequestResponse.isHidden(): Boolean = when {
    showOnItinerary.unboxOrFalse().not() || isDeleted.unboxOrFalse() -> true
    // These statuses are hidden even when the item is shown on the itinerary and not deleted.
    status.orEmpty() in listOf("Reminder","Enquiry", "Note") -> true
    else -> false
}
