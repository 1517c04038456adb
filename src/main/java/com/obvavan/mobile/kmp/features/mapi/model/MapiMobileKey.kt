/*
 * Describes a mobile key record that kotlinx.serialization decodes, with property names mapped to
 * the record's snake_case keys. Every field is a nullable String that defaults to null, so a
 * payload that leaves out a key still decodes.
 */
package com.obvavan.mobile.kmp.features.mapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MapiMobileKey(
    @SerialName(value = "id") val identifier: String? = null,
    val status: String? = null,
    @SerialName(value = "openkey_session_id") val okSessionId: String? = null,
    @SerialName(value = "openkey_room_number") val okRoomNumber: String? = null,
    @SerialName(value = "openkey_hotel_id") val okHotelId: String? = null,
    @SerialName(value = "openkey_session_checkout") val okCheckout: String? = null,
    @SerialName(value = "openkey_token") val okToken: String? = null
)
