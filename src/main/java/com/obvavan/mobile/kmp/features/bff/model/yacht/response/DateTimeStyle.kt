/*
 * Serializable set of four date-time styles, read and written by their constant names.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
enum class DateTimeStyle {
    SHORT, MEDIUM, LONG, NONE
}
