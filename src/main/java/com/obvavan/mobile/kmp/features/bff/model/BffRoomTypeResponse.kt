/*
 * Serializable room type record; every field defaults to null, so a key missing from the input
 * decodes as null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class BffRoomTypeResponse(
    val roomTypeId: String? = null,
    val name: String? = null,
    val fsRoomToCharge: String? = null
)
