/*
 * Serializable time-of-day enum whose companion turns text into an entry, defaulting to Unknown.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
enum class PreferredTimeOfDay {
    Morning,
    Afternoon,
    Evening,
    Unknown;

    companion object {
        /**
         * Trims the input and ignores case, so " evening " gives Evening, while unmatched or blank
         * text gives Unknown.
         */
        fun findByName(findValue: String) =
            entries.find { it.name.equals(findValue.trim(), ignoreCase = true) } ?: Unknown
    }
}
