/*
 * Holds icon, title and text; kotlinx decoding requires all three, since none has a default.
 */
package com.obvavan.mobile.kmp.features.bff.domain

import kotlinx.serialization.Serializable

@Serializable
data class CategoryProductSummariesItem (
    val icon: String,
    val title: String,
    val text: String
)
