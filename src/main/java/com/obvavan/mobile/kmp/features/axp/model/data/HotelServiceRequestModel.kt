/*
 * Carries a hotel service request; confirmation number, special instructions and priority default
 * to null, so callers may omit them.
 */
package com.obvavan.mobile.kmp.features.axp.model.data

class HotelServiceRequestModel(
    val requestName: String,
    val startAt: String,
    val confirmationNumber: String? = null,
    val isUrgent: Boolean,
    val locationId: String,
    val serviceDetails: String?,
    val specialInstructions: String? = null,
    val priority: String? = null,
)
