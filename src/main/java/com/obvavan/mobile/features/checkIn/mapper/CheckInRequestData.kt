/*
 * Carries the language and the user's country code and prefix into request building.
 */
package com.obvavan.mobile.features.checkIn.mapper

data class CheckInRequestData(
    val language: String,
    val countryCode: String,
    val title: String,
)
