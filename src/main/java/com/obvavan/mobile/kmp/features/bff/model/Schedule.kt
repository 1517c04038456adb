/*
 * Groups schedule entries by weekday into one serializable value, with one optional list per day.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Each day defaults to null, so a day that is missing from the input decodes as null rather than
 * as an empty list.
 */
@Serializable
data class Schedule(
    val monday: List<ScheduleItem>? = null,
    val tuesday: List<ScheduleItem>? = null,
    val wednesday: List<ScheduleItem>? = null,
    val thursday: List<ScheduleItem>? = null,
    val friday: List<ScheduleItem>? = null,
    val saturday: List<ScheduleItem>? = null,
    val sunday: List<ScheduleItem>? = null,
)
