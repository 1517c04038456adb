/*
 * Implements Material3 SelectableDates so the date picker accepts only days on or after minDate,
 * with both values cut down to UTC calendar dates before comparing.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

import java.time.Instant
import java.time.ZoneOffset

import org.joda.time.DateTime

/**
 * Restricts the DatePicker to dates on or after [minDate],
 * both compared as UTC calendar dates.
 */
@OptIn(ExperimentalMaterial3Api::class)
class MinDateSelectableDates(private val minDate: DateTime) : SelectableDates {

    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        val dateToCheck = Instant.ofEpochMilli(utcTimeMillis)
            .atZone(ZoneOffset.UTC)
            .toLocalDate()
        // minDate's own zone is ignored, so 23:30 on May 1 at UTC-5 counts as May 2.
        val minLocalDate = Instant.ofEpochMilli(minDate.millis)
            .atZone(ZoneOffset.UTC)
            .toLocalDate()
        // Equal dates pass, so the minimum day stays selectable.
        return !dateToCheck.isBefore(minLocalDate)
    }
}
