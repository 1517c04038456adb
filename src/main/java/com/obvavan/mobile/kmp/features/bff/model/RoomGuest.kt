/*
 * Describes a guest by an integer type, and name and email default to null when not given.
 */
package com.obvavan.mobile.kmp.features.bff.model

data class RoomGuest(
    val type: Int,
    val name: String? = null,
    val email: String? = null
)
