/*
 * Holds what FSTimeField reads: the label, the current value, the 12- or 24-hour mode and an
 * optional earliest allowed time.
 */
package com.obvavan.mobile.widget.compose

import org.joda.time.DateTime

data class FSTimeFieldUiModel(
    val id: String = "",
    val label: String? = "Select Time",
    val value: DateTime? = null,
    val is24Hour: Boolean = false,
    val isEnabled: Boolean = true,
    val error: String? = null,
    val minDateTime: DateTime? = null
)
