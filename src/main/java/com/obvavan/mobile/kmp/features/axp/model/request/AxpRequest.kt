/*
 * Describes a serializable request payload in which locationId, requestName, status,
 * confirmationNumber and device have no defaults, so every caller must pass them;
 * confirmationNumber still accepts null.
 */
package com.obvavan.mobile.kmp.features.axp.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Four properties use snake_case serialized names through SerialName, and the rest keep their
 * Kotlin property names as keys.
 */
@Serializable
data class AxpRequest(
  val profileId: String = "",
  @SerialName("location_id") val locationId: String,
  val requestName: String,
  val startAt: String? = null,
  val fieldsData: FieldsData? = null,
  val guestComments: String? = null,
  val status: String,
  val confirmationNumber: String?,
  val tabletRoomId: String? = null,
  val device: String,
  @SerialName("billing_status") val billingStatus: String = "no_need_to_charge",
  @SerialName("display_on_itinerary") val displayOnItinerary: Boolean = false,
  @SerialName("room_number") val roomNumber: String? = null,
)
