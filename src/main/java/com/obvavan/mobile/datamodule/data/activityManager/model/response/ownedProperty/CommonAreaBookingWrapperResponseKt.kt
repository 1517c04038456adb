@file:JvmName("CommonAreaBookingWrapperResponseKt")

package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

/**
 * Returns true if booking is confirmed.
 * */
fun CommonAreaBookingWrapperResponse.isConfirmed(): Boolean = commonAreaBooking.isConfirmed()

/**
 * Returns true if booking is cancelled.
 * */
fun CommonAreaBookingWrapperResponse.isHidden(): Boolean = commonAreaBooking.isHidden()


/**
 * Returns true if booking is Pending.
 * */
fun CommonAreaBookingWrapperResponse.isPending(): Boolean = commonAreaBooking.isPending()

/**
 * Returns true if status of booking is Approved.
 * */
fun CommonAreaBookingResponse?.isConfirmed(): Boolean {
    // A null booking or null status becomes "", which equals no status, so every check returns
    // false instead of throwing. Comparisons are exact and case-sensitive.
    val status = this?.status ?: ""
    return status == "Approved"
}

/**
 * Returns true if status of booking is cancelled.
 * */
fun CommonAreaBookingResponse?.isHidden(): Boolean {
    // Matches only "Cancelled". A "Declined" booking is not hidden, though isCancelled still
    // reports it.
    val status = this?.status ?: ""
    return status == "Cancelled"
}

/**
 * Returns true if status of booking is Requested.
 * */
fun CommonAreaBookingResponse?.isPending(): Boolean {
    val status = this?.status ?: ""
    return status == "Requested"
}

/**
 * Returns true if status of reservation is cancelled or declined.
 * */
fun CommonAreaBookingResponse?.isCancelled(): Boolean {
    val status = this?.status ?: ""
    return status == "Cancelled" || status == "Declined"
}
