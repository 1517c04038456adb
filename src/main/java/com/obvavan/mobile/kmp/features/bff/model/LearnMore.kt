/*
 * Serializable model grouping an optional title, hero and list of experiences.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class LearnMore(
    val title: String?,

    val hero: Hero?,

    val experiences: List<Experience>?
)
