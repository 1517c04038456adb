/*
 * Carries the hour and minute that the arrival-time picker should open at.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class ShowChangeEtaTimePickerActivityAction(val hourOfDay: Int, val minuteOfHour: Int) : ActivityAction
