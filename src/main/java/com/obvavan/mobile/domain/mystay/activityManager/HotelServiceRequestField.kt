package com.obvavan.mobile.domain.mystay.activityManager

/**
 * One field of a hotel service request: its label and the value entered for it.
 */
data class HotelServiceRequestField(val label: String?, val value: String?)
