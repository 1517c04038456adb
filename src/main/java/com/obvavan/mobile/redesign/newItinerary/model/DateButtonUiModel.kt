/*
 * Display fields for a date selector button, with its key and an event flag.
 */
package com.obvavan.mobile.redesign.newItinerary.model

public data class DateButtonUiModel(
    val dayOfMonth: String,
    val dayOfWeek: String,
    val fullDate: String,
    val dateKey: String,
    val hasEvents: Boolean,
)
