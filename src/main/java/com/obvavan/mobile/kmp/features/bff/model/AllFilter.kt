/*
 * Serializable filter entry whose fields may all be null; the flag serializes under key "default".
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllFilter(
    val id: String?,
    val title: String?,
    val icon: String?,
    @SerialName("default")
    val default: Boolean?
)
