/*
 * Maps error message text to a fixed set of mobile-key error kinds, each holding the message text
 * it matches.
 */
package com.obvavan.mobile.features.mobileKey.domain

enum class MobileKeyErrorType (val value: String) {
    TokenFailed("Failed to get OK Token"),
    NumberNotValid("NUMBER NOT VALID"),
    AuthenticationFailed("AUTHENTICATION FAILED"),
    AuthSignatureIsInvalid("AUTH SIGNATURE IS INVALID"),
    BookingNotFound("BOOKING NOT FOUND"),
    InitializationFailed("INITIALIZATION FAILED"),
    SDKNotInitialized("SDK NOT INITIALIZED"),
    FailedGettingKey("FAILED GETTING KEYS"),
    InvalidKey("INVALID KEY"),
    NoKeyFound("NO KEY FOUND"),
    LockOpeningFailure("LOCK OPENING FAILURE"),
    TimeOut("Timeout: Lock not found."),
    MissingBluetoothPermission("Bluetooth permission are missing"),
    LoadReservationFailed("LOAD RESERVATION FAILED"),
    Unknown("Unknown");

    companion object {
        /**
         * Compares case-insensitively, so "timeout: lock not found." matches TimeOut, while null
         * or any unmatched text falls back to Unknown.
         */
        fun from(findValue: String?) =
            MobileKeyErrorType.values().find { it.value.lowercase()  == findValue?.lowercase() } ?: Unknown
    }
}
