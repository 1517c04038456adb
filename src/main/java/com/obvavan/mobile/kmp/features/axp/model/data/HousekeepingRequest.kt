/*
 * Carries one housekeeping request; unlike the hotel service model, its nullable fields have no
 * defaults and must be passed explicitly.
 */
package com.obvavan.mobile.kmp.features.axp.model.data

class HousekeepingRequest(
    val requestName: String,
    val startAt: String,
    val isUrgent: Boolean,
    val guestCount: Int,
    val guestComments: String,
    val locationId: String,
    val confirmationNumber: String,
    val serviceDetails: String?,
    val specialInstructions: String?,
    val priority: String?,
)
