/*
 * A serializable experience reference whose id defaults to null and whose attributes default to an
 * empty list when they are absent.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ExperienceRefResponse(
    val id: String? = null,
    val attributes: List<String> = emptyList(),
)
