/*
 * Serializable validation rule: @Required makes decoding fail when any of its three keys is
 * missing, even though each has a default.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class Validation(
    @Required
    val required: Boolean? = false,
    @Required
    val minimum: Int? = null,
    @Required
    val maximum: Int? = null
)
