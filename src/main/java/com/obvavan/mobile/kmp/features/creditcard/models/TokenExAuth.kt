/*
 * Bundles a client id, a timestamp and an auth key into one immutable value.
 */
package com.obvavan.mobile.kmp.features.creditcard.models

data class TokenExAuth(
    val clientId: String,
    val timestamp: String,
    val authKey: String,
)
