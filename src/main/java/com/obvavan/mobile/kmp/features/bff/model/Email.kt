/*
 * Pairs an email string with its salesForceId; the constructor applies no format check.
 */
package com.obvavan.mobile.kmp.features.bff.model

data class Email(
    val email: String,
    val salesForceId: String,
)
