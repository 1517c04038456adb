/*
 * Wraps one required string, read from and written to the JSON key "default".
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AxpPassDefault(
    @SerialName("default") val default: String,
)
