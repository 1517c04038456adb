/*
 * Decodes one room guest; each field defaults to null when its key is absent.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class BffRoomGuestResponse(
    val type: Int? = null, val name: String? = null, val email: String? = null,
)
