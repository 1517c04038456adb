/*
 * Groups folio activity items under one date string; both fields nullable.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class FolioActivityDateResponse(
    val date: String?,
    val items: List<FolioActivityItemResponse>?
)
