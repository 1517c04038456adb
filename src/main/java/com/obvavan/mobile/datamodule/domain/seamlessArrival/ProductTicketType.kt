/*
 * Ties each ticket type to a short code.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import androidx.annotation.Keep

@Keep
enum class ProductTicketType(val value: String) {
    Universal("UNI"),
    Adult("ADT"),
    Child("CHD"),
    BaseRate("GRP"),
    AdditionalAdult("AAT"),
    AdditionalChild("ACD"),
    Unknown("");

    companion object {
        /**
         * Returns the entry whose code equals the argument, or null when none matches, as happens
         * for a null argument.
         */
        fun from(findValue: String?): ProductTicketType? {
            return values().find { it.value == findValue }
        }
    }
}
