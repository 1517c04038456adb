/*
 * Serializable add-on group whose defaults let decoding succeed when any field is missing.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AddOnGroupResponse(
    val description: String? = null,
    val items: List<AddOnItemResponse> = emptyList(),
    val name: String? = null
)
