/*
 * Serializable response pairing global and learn-more data, each possibly null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
public data class PrivateJetSummaryResponse(
    val global: Global?,
    val learnMore: LearnMore?,
)
