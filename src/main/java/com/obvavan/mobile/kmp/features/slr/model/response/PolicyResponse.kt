/*
 * Serializable policy payload reading its message from the capitalised JSON key Message, null if
 * absent.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PolicyResponse(
    @SerialName("Message")
    val message: String? = null,
)
