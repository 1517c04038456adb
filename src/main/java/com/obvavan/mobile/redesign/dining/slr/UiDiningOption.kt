package com.obvavan.mobile.redesign.dining.slr

/**
 * One option of the dining option screen. An available option needs no experience on the
 * request; an option outside the restaurant's hours can't be taken.
 */
data class UiDiningOption(
    val experienceId: String,
    val isAvailable: Boolean,
    val isOutsideHours: Boolean,
)
