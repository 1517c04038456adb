/*
 * Pairs a phone number with its salesForceId, and both strings are required.
 */
package com.obvavan.mobile.kmp.features.bff.model

data class Phone(
    val number: String,
    val salesForceId: String,
)
