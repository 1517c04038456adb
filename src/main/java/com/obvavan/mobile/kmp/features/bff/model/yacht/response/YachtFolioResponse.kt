/*
 * Decodable form of a folio: summary plus activity entries.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

/**
 * The summary and the list may each be null.
 */
@Serializable
class YachtFolioResponse(
    val summary: StatementSummaryResponse?,
    val activity: List<StatementActivityResponse>?,
)
