package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

/**
 * Tap on the calendar button of a common-area booking (adds it to, or opens it in, the device
 * calendar).
 */
data class AddToCalendarCommonAreaBooking(val bookingId: String) : ClickAction
