/*
 * Hours and minutes plus three preformatted strings, with nothing here keeping them consistent.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

data class UiTime(
    val hours: Int,
    val minutes: Int,
    val formattedForDisplay: String,
    val formatted: String,
    val formattedKmp: String,
)
