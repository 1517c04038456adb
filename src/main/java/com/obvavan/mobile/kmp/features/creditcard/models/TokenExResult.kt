/*
 * Holds a token, a success flag and a nullable error message as one value.
 */
package com.obvavan.mobile.kmp.features.creditcard.models

data class TokenExResult(
    val token: String,
    val isSuccess: Boolean,
    val error: String?,
)
