/*
 * Wraps the experience list under a data key; an absent key decodes to an empty list rather than
 * null.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ExperiencesWrapperResponse(
    val data: List<ExperienceResponse> = emptyList()
)
