/*
 * One informational entry with a title, icon reference and body text, none of them nullable.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class CategoryProductThingsToKnowItem(
    val title: String,
    val icon: String,
    val text: String,
)
