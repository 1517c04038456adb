/*
 * Opening and closing times paired with the weekdays they apply to.
 */
package com.obvavan.mobile.datamodule.data.residential.facilities.model

import org.joda.time.DateTime

data class ResiOpenHours(
    val openingHour: DateTime,
    val closingHour: DateTime,
    val daysOfWeek: List<Int>
)
