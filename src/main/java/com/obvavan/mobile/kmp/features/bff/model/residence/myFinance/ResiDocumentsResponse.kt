/*
 * Decoded document response holding status values, an optional file string, and message and error
 * text.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Private properties are still decoded from JSON but cannot be read outside this class.
 */
@Serializable
data class ResiDocumentsResponse(
    private val statusCode: Int?,
    val statusMessage: String?,
    val file: String?,
    @SerialName("message")
    private val message: String?,
    @SerialName("error")
    private val error: String?
)
