/*
 * Holds a single error message string.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.data

internal data class EmCommErrorData(
    val message: String,
) {
    companion object {
        /**
         * Takes the throwable's message, or a fixed fallback text when that message is null.
         */
        fun fromThrowable(e: Throwable) = EmCommErrorData(
            message = e.message ?: "Something went wrong"
        )
    }
}
