/*
 * Treats a time picked in a time picker dialog as a new estimated arrival time for a reservation.
 * The chosen hour and minute are copied into the ETA parameters and snapped to a valid slot. The
 * result is then checked against the current time in the property's time zone. A past time posts
 * an invalid-ETA action; otherwise the fragment's view model marks the arrival state and starts
 * either the pre-arrival or the plain ETA update.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.utilities.eta.EtaParams
import com.obvavan.mobile.utilities.eta.EtaValidation
import org.joda.time.DateTime

class EtaTimeSetListener(
    private val etaParams: EtaParams, private val fragment: EndlessItineraryComposeFragment
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Re-picking the stored time does nothing: no validation, logging or update.
        if (etaParams.hourOfDay == hourOfDay && etaParams.minutesOfHour == minute) return

        var updatedEtaParams = etaParams.copy(hourOfDay = hourOfDay, minutesOfHour = minute)

        with(fragment.viewModel) {
            // Snap the picked time to a valid ETA slot for the arrival date
            val rounded = EtaValidation.roundedEtaTime(
                updatedEtaParams.hourOfDay, updatedEtaParams.minutesOfHour, updatedEtaParams.arrivalDate
            )
            updatedEtaParams =
                updatedEtaParams.copy(hourOfDay = rounded.hourOfDay, minutesOfHour = rounded.minuteOfHour)

            with(updatedEtaParams) {
                // The arrival date is moved into the property zone and given the rounded time with
                // zero seconds, e.g. today at 14:00 while it is 14:20 there counts as invalid.
                if (arrivalDate.toLocalDateTime().toDateTime(propertyTimeZone)
                        .withTime(hourOfDay, minutesOfHour, 0, 0)
                        .isBefore(DateTime(propertyTimeZone))
                ) {
                    postAction(EndlessItineraryActivityAction.ShowSelectedEtaInvalid)
                } else {
                    // The confirmation number is read from the original params; the copies keep it
                    // unchanged.
                    updateArrivalState(etaParams.confirmationNumber, true)
                    if (settingsRepository.isPreArrivalFormEnabled) {
                        eventsTracker.logAttribute(Event.API_CALL_RESERVATION_UPDATE, "origin", "ItineraryManual")
                        // Runs via launch, so onTimeSet can return before the update finishes.
                        launch {
                            executePreArrivalUpdateEta(updatedEtaParams)
                        }
                    } else {
                        eventsTracker.logAttribute(Event.API_CALL_RESERVATION_UPDATE, "origin", "ItineraryManual")
                        launch {
                            executeUpdateEta(updatedEtaParams)
                        }
                    }
                }
            }
        }
    }
}
