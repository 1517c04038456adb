/*
 * One day's heading label and that day's activity lines, in order.
 */
package com.obvavan.mobile.redesign.folio

data class UiFolioActivityPerDay(
    val label: String,
    val items: List<UiFolioActivityItem>
)
