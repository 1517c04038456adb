/*
 * Pairs a folio activity summary with its dated activity entries.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

class YachtFolioActivity(
    val summary: FolioActivitySummary,
    val activity: List<FolioActivityDate>
)
