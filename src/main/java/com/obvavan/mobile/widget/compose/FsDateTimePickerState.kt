/*
 * Immutable settings read by FsDateTimePicker: optional date bounds, both step kinds, the zone
 * that defines calendar days, and a base time-field model.
 */
package com.obvavan.mobile.widget.compose

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class FsDateTimePickerState(
    val minDate: DateTime? = null,
    val maxDate: DateTime? = null,
    val firstStep: DateTimePickerStep = DateTimePickerStep.DATE,
    val secondStep: DateTimePickerStep = DateTimePickerStep.TIME,
    val timeZone: DateTimeZone = DateTimeZone.UTC,
    val fsTimeFieldUiModel: FSTimeFieldUiModel
)
