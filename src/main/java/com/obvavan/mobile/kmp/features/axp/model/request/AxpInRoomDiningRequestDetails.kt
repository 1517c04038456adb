/*
 * Holds one nullable room-type string for kotlinx.serialization, so null is an accepted value.
 */
package com.obvavan.mobile.kmp.features.axp.model.request

import kotlinx.serialization.Serializable

@Serializable
data class AxpInRoomDiningRequestDetails(val typeOfRoom: String?)
