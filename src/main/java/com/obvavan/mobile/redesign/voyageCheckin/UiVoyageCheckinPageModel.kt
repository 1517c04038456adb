/*
 * Display model for the check-in form, holding ready-to-show labels plus the chosen arrival as
 * both text and a DateTime. The bottom button carries its own action, and the min and max
 * DateTimes are optional and default to null.
 */
package com.obvavan.mobile.redesign.voyageCheckin

import com.obvavan.core.presentation.ActivityAction
import org.joda.time.DateTime

data class UiVoyageCheckinPageModel(
    val subtitle: String,
    val description: String,
    val checkInDateLabel: String,
    val checkInDate: String,
    val arrivalTimeLabel: String,
    val selectedArrivalTime: String,
    val selectedArrivalDateTime: DateTime,
    val infoBannerText: String,
    val applyToAllCheckbox: String,
    val applyToAllCheckboxSelected: Boolean = false,
    val isPrimaryGuest: Boolean,
    val bottomButtonText: String,
    val bottomButtonEnabled: Boolean,
    val bottomButtonAction: ActivityAction,
    val minDateTime: DateTime? = null,
    val maxDateTime: DateTime? = null,
)
