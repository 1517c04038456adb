/*
 * Serializable name parts of a profile; any part absent from input stays null.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileName(
    val firstName: String? = null,
    val surname: String? = null,
    val title: String? = null
)
