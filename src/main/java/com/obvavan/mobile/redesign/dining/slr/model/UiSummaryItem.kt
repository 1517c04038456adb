/*
 * One label–value row, the type of the summary page's reservation, contact and card lists.
 */
package com.obvavan.mobile.redesign.dining.slr.model

data class UiSummaryItem(
    val label: String,
    val value: String
)
