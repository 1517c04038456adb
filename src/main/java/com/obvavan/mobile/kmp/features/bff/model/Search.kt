/*
 * Serializable model pairing a nullable title with a nullable AllFilter.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class Search(
    val title: String?,
    val allFilter: AllFilter?
)
