/*
 * Serializable body for looking up a reservation by confirmation number, surname and property
 * code, optionally with guest details.
 */
package com.obvavan.mobile.kmp.features.bff.model.reservation

import kotlinx.serialization.Serializable

/**
 * Only the nullable fields default to null and may be left out; isYacht must always be passed.
 */
@Serializable
data class LookupRequestingMergeRequest(
    private val confirmationNumber: String,
    private val surname: String,
    private val firstName: String? = null,
    private val isYacht: Boolean,
    private val goldenId: String? = null,
    private val propertyCode: String,
    private val guestInfo: LookupRequestingMergeGuestInfo? = null
)
