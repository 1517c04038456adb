/*
 * Holds the label strings for a date field; leadTimeSuffix defaults to "lead time".
 */
package com.obvavan.mobile.redesign.serviceMenu.model

data class DateFieldLabels(
    val nowLabel: String,
    val scheduleTitle: String,
    val editLabel: String,
    val scheduleSubtitle: String,
    val leadTimeSuffix: String = "lead time",
)
