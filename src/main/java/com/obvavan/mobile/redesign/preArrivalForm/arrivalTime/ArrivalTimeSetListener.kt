package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime

import android.app.TimePickerDialog
import android.widget.TimePicker

import com.obvavan.mobile.features.checkIn.presentation.model.ShowArrivalTimeCloseToCurrentTimeWarningActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaBeforeCheckInActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaInValidActivityAction
import com.obvavan.mobile.utilities.eta.EtaValidationState

@Suppress("DEPRECATION")
class ArrivalTimeSetListener(
    private val fragment: PreArrivalTimeFragment
) : TimePickerDialog.OnTimeSetListener {
    /**
     * The time is checked against the reservation before anything is stored. InvalidEta is the
     * only state that leaves the selection unchanged.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        with(fragment.timeViewModel) {
            val validation = etaValidation.validateEta(
                hourOfDay = hourOfDay,
                minuteOfHour = minute,
                domainReservation = this.domainReservation
            )

            // Only an invalid time is rejected; warnings still apply the selection
            when (validation.state) {
                EtaValidationState.Valid -> {
                    // applyTimeSelection must run first because updateDateTime reads
                    // selectedArrivalTime. In the other order that read would throw or pass a
                    // stale time.
                    applyTimeSelection(
                        result = validation,
                        selectedHour = hourOfDay,
                        selectedMinute = minute
                    )
                    fragment.updateDateTime(
                        fragment.displayPreArrival,
                        fragment.timeViewModel.selectedArrivalTime
                    )
                }

                // Only the message is shown. The stored time and the displayed time keep their
                // previous values.
                EtaValidationState.InvalidEta -> {
                    fragment.activityCallback.onActivityAction(
                        ShowSelectedEtaInValidActivityAction
                    )
                }

                // The warning goes up first, and then the time is applied and sent just as in the
                // Valid case.
                EtaValidationState.BeforeCheckIn -> {
                    fragment.activityCallback.onActivityAction(
                        ShowSelectedEtaBeforeCheckInActivityAction
                    )
                    applyTimeSelection(
                        result = validation,
                        selectedHour = hourOfDay,
                        selectedMinute = minute
                    )
                    fragment.updateDateTime(
                        fragment.displayPreArrival,
                        fragment.timeViewModel.selectedArrivalTime
                    )
                }

                // This is also a warning only, so the chosen time is still kept and sent on.
                EtaValidationState.CloseToCurrentTime -> {
                    fragment.activityCallback.onActivityAction(
                        ShowArrivalTimeCloseToCurrentTimeWarningActivityAction
                    )
                    applyTimeSelection(
                        result = validation,
                        selectedHour = hourOfDay,
                        selectedMinute = minute
                    )
                    fragment.updateDateTime(
                        fragment.displayPreArrival,
                        fragment.timeViewModel.selectedArrivalTime
                    )
                }
            }
        }
    }
}
