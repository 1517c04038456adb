/*
 * Holds the state FSDateField renders from: the current value, the picker bounds and zone, and
 * radio options whose list order fixes their radio indices.
 */
package com.obvavan.mobile.widget.compose

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class FSDateFieldUiModel(
    val id: String,
    val label: String?,
    val value: DateTime?,
    val error: String? = null,
    val isRequired: Boolean,
    val isEnabled: Boolean,
    val minDate: DateTime?,
    val maxDate: DateTime?,
    val dateFormat: FSDateFormat = FSDateFormat.FULL,
    val showNow: Boolean,
    val radioOptions: List<FSDateRadioOption>,
    val isEarliestSelected: Boolean,
    val timeZone: DateTimeZone?,
)
