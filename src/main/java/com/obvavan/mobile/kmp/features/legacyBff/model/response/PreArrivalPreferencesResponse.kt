/*
 * Serializable envelope pairing a success flag with optional preferences data and an optional
 * error code.
 */
package com.obvavan.mobile.kmp.features.legacyBff.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PreArrivalPreferencesResponse(
    val success: Boolean,
    val data: PreArrivalPreferencesDataResponse?,
    val errorCode: String?
)
