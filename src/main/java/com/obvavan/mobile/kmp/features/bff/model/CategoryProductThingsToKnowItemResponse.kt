/*
 * Serializable model of one things-to-know entry: a title, icon and text, each possibly null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryProductThingsToKnowItemResponse(
    val title: String?,
    val icon: String?,
    val text: String?,
)
