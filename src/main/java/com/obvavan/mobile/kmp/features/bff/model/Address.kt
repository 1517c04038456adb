/*
 * Pairs a country code with a salesForceId; both are required, non-null strings.
 */
package com.obvavan.mobile.kmp.features.bff.model

data class Address(
    val countryCode: String,
    val salesForceId: String,
)
