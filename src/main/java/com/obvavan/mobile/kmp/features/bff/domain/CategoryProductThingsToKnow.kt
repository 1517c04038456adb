/*
 * A list of informational items under a heading that may be null.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class CategoryProductThingsToKnow(
    val heading: String?,
    val items: List<CategoryProductThingsToKnowItem>,
)
