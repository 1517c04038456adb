/*
 * Handles the time picked in the arrival-time dialog: it validates the hour and minute against the
 * reservation through the fragment's view model, then applies the time, warns and applies it, or
 * rejects it. All state is read and written through fragment.timeViewModel, and messages go out
 * through fragment.activityCallback, so both must be ready before the dialog reports a time.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime

import android.app.TimePickerDialog
import android.widget.TimePicker

import com.obvavan.mobile.features.checkIn.presentation.model.ShowArrivalTimeCloseToCurrentTimeWarningActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaBeforeCheckInActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaInValidActivityAction
import com.obvavan.mobile.utilities.eta.SelectedEtaState

@Suppress("DEPRECATION")
class ArrivalTimeSetListener(
    private val fragment: PreArrivalTimeFragment
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // The with block resolves etaValidation, domainReservation, applyTimeSelection and
        // updateCheckInTimeValid against the view model the fragment holds when the callback
        // fires.
        with(fragment.timeViewModel) {
            // The picker reports hourOfDay in 24-hour form (0 to 23), which matches the hour24
            // parameter with no conversion.
            val validation = etaValidation.validateEta(
                hour24 = hourOfDay,
                minutes = minute,
                domainReservation = this.domainReservation
            )

            // Only an invalid time is rejected; warnings still apply the selection
            when (validation.state) {
                SelectedEtaState.Valid -> {
                    applyTimeSelection(
                        result = validation,
                        selectedHour = hourOfDay,
                        selectedMinute = minute
                    )
                    // A picked time clears the "no time chosen" error.
                    updateCheckInTimeValid(true)
                }

                // A past time only sends the invalid-time action; the stored selection, the
                // displayed time and the validity flag stay as they were, so an earlier valid pick
                // remains in place.
                SelectedEtaState.TimeInThePast -> {
                    fragment.activityCallback.onAction(
                        ShowSelectedEtaInValidActivityAction
                    )
                }

                SelectedEtaState.BeforeGuaranteedCheckInTime -> {
                    // The warning goes out first, but the time is still kept, as it is in the
                    // Valid branch.
                    fragment.activityCallback.onAction(
                        ShowSelectedEtaBeforeCheckInActivityAction
                    )
                    // applyTimeSelection uses validation.eta instead of the raw picker values
                    // whenever the result carries one.
                    applyTimeSelection(
                        result = validation,
                        selectedHour = hourOfDay,
                        selectedMinute = minute
                    )
                    // A picked time clears the "no time chosen" error.
                    updateCheckInTimeValid(true)
                }

                // This branch has the same flow as BeforeGuaranteedCheckInTime, but sends the
                // close-to-current-time warning instead.
                SelectedEtaState.BeforePropertyEtaWindow -> {
                    fragment.activityCallback.onAction(
                        ShowArrivalTimeCloseToCurrentTimeWarningActivityAction
                    )
                    applyTimeSelection(
                        result = validation,
                        selectedHour = hourOfDay,
                        selectedMinute = minute
                    )
                    // A picked time clears the "no time chosen" error.
                    updateCheckInTimeValid(true)
                }
            }
        }
    }
}
