/*
 * Carries the decoded result of a mobile key request: an id, a status and the session, room,
 * hotel, checkout and token values under openkey_ JSON keys.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing JSON key decodes to null instead of failing, and
 * SerialName maps the snake_case keys onto these properties.
 */
@Serializable
data class BffMobileKeyRequestResponse(
    val id: String? = null,
    val status: String? = null,
    @SerialName("openkey_session_id") val openKeySessionId: String? = null,
    @SerialName("openkey_room_number") val openKeyRoomNumber: String? = null,
    @SerialName("openkey_hotel_id") val openKeyHotelId: String? = null,
    @SerialName("openkey_session_checkout") val openKeySessionCheckout: String? = null,
    @SerialName("openkey_token") val openKeyToken: String? = null,
)
