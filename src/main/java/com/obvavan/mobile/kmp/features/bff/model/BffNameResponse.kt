/*
 * Holds a person's name parts decoded from JSON by their own property names, each left null when
 * absent.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class BffNameResponse(
    val firstName: String? = null,
    val surname: String? = null,
    val title: String? = null,
    val middleName: String? = null,
)
