/*
 * Pairs an availability text with a count, both required and non-null.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

data class AddOnsSummary(
    val available: String,
    val count: Int
)
