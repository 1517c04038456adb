/*
 * A mobile key failure, carrying a debug message, its type and a message for the guest.
 */
package com.obvavan.mobile.features.mobileKey.domain

data class MobileKeyError(
    val debugMessage: String,
    val errorType: MobileKeyErrorType,
    val guestMessage: String
)
