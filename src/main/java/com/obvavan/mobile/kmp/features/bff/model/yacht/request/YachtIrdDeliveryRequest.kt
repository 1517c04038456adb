/*
 * Holds the kotlinx-serialized request body for a yacht IRD delivery; its private fields still go
 * into the serialized output.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
class YachtIrdDeliveryRequest(
    private val deliveryAt: String,
    private val guestNumber: Int,
    private val singleUseUtensils: Boolean,
    private val requestedNow: Boolean
)
