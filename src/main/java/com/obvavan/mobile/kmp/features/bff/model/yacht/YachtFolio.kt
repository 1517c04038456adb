package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * Statement summary together with its activity entries.
 */
class YachtFolio(
    val summary: StatementSummary,
    val activity: List<StatementActivity>,
)
