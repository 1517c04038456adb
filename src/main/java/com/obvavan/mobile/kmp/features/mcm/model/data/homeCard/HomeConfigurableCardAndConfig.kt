/*
 * Serializable home card payload; every field has a default, so any of them may be absent when
 * decoded.
 */
package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

import kotlinx.serialization.Serializable

@Serializable
data class HomeConfigurableCardAndConfig(
    val language: String = "en",
    val refreshedAt: Long = 0,
    val cards: List<HomeConfigurableCard> = emptyList()
)
