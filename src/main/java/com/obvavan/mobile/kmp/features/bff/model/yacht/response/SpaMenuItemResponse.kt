/*
 * Decodes one spa menu entry; every field, even price and duration, is nullable text.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaMenuItemResponse(
    val name: String?,
    val description: String?,
    val duration: String?,
    val price: String?,
    val currency: String?
)
