/*
 * Decodable model of the global screen payload, in which every field accepts JSON null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Global(
    val title: String?,
    val hero: Hero?,
    val intro: String?,
    val search: Search?,
    @SerialName("primaryCTA")
    val primaryClickToAction: ClickToAction?,
    @SerialName("secondaryCTA")
    val secondaryClickToAction: ClickToAction?,
    val journeysSection: SectionWithHeaderCTA?,
    val tripsSection: TripsSection?
)
