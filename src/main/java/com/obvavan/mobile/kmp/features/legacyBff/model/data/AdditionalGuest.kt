package com.obvavan.mobile.kmp.features.legacyBff.model.data

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * A guest travelling with the reservation holder, as the pre-arrival form shows and edits them.
 * Adults come before children; a child's age stands for the birth year the service keeps.
 */
data class AdditionalGuest(
    val guestId: String? = null,
    val firstName: String = "",
    val lastName: String = "",
    val safIsChild: Boolean = false,
    val age: Int = 0,
    val createdByGuest: Boolean = false,
) {
    val name: String
        get() = "$firstName $lastName".trim()

    val displayName: String
        get() = name

    /** A guest the form holds any detail for. */
    val isActive: Boolean
        get() = firstName.isNotEmpty() || lastName.isNotEmpty() || age != 0

    val order: Int
        get() = if (safIsChild) 1 else 0

    val birthYear: Int?
        get() = if (safIsChild && age > 0) currentYear() - age else null

    companion object {
        fun currentYear(): Int = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).year
    }
}
