/*
 * Display strings for the stays screen, including empty-state text and two action labels.
 */
package com.obvavan.mobile.redesign.myStays.model

data class MyStaysBodyUiModel(
    val title: String,
    val emptyHeading: String,
    val emptyMessage: String,
    val addReservationCta: String,
    val bookStayCta: String
)
