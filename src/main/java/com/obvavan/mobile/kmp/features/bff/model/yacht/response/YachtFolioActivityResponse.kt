/*
 * Holds a folio activity summary plus an activity list; with default Json settings, neither key
 * may be absent, only null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class YachtFolioActivityResponse(
    val summary: FolioActivitySummaryResponse?,
    val activity: List<FolioActivityDateResponse>?,
)
