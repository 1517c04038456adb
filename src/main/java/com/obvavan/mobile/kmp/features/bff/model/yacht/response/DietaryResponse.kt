/*
 * Serializable dietary flags; each defaults to null, so a missing key decodes as null instead of
 * failing.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class DietaryResponse(
    val vegan: Boolean? = null,
    val glutenFree: Boolean? = null,
    val peanutFree: Boolean? = null,
    val alcoholItem: Boolean? = null,
)
