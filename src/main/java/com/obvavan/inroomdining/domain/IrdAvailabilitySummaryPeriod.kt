/*
 * One period in the weekly summary, with integer start and end values.
 */
package com.obvavan.inroomdining.domain

data class IrdAvailabilitySummaryPeriod(
    val start: Int,
    val end: Int
)
