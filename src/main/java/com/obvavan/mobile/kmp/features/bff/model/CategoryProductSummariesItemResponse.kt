package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A summary item with an optional icon, an optional [title], and [text] body copy.
 *
 * Fields: `icon`, `label` (→ title), `text`.
 */
@Serializable
data class CategoryProductSummariesItemResponse(
    val icon: String?,
    @SerialName("label") val title: String?,
    val text: String?
)
