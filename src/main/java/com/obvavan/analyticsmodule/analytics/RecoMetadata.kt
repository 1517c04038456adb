package com.obvavan.analyticsmodule.analytics

// Simple holder for reco metadata stored and looked up by AnalyticsManager
data class RecoMetadata(
    val datalakeRecoId: String,
    val propertyName: String,
    val context: String
)
