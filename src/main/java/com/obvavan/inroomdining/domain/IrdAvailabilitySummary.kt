/*
 * Holds a list of periods for each weekday. A null day, the default, and null entries inside a
 * list are both allowed, so readers must check each.
 */
package com.obvavan.inroomdining.domain

data class IrdAvailabilitySummary(
    val monday: List<IrdAvailabilitySummaryPeriod?>? = null,
    val tuesday: List<IrdAvailabilitySummaryPeriod?>? = null,
    val wednesday: List<IrdAvailabilitySummaryPeriod?>? = null,
    val thursday: List<IrdAvailabilitySummaryPeriod?>? = null,
    val friday: List<IrdAvailabilitySummaryPeriod?>? = null,
    val saturday: List<IrdAvailabilitySummaryPeriod?>? = null,
    val sunday: List<IrdAvailabilitySummaryPeriod?>? = null
)
