/*
 * Top bar values; every field defaults to an empty string or false.
 */
package com.obvavan.mobile.redesign.voyage

data class TopBarData(
    val propertyCode: String = "",
    val isChatAvailable: Boolean = false,
    val confirmationNumber: String = "",
    val phoneNumber: String = "",
    val email: String = "",
)
