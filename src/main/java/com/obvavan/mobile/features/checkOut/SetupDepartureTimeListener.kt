/*
 * Validates the time chosen in the departure picker and, if it is valid, stores it in the view
 * model and shows it on screen. A choice is first checked against the stored departureDate. It is
 * then checked against a window built from the current time and the reservation's check-out time.
 * Every comparison looks at the time of day only. Rejections go through the view model's
 * showCheckOutError with one of two messages.
 */
package com.obvavan.mobile.features.checkOut

import android.app.TimePickerDialog
import android.view.View
import android.widget.TimePicker
import com.obvavan.mobile.datamodule.utilities.DateUtil
import org.joda.time.DateTime
import org.joda.time.DateTimeComparator
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class SetupDepartureTimeListener(private val fragment: CheckOutConfirmationFragment) :
    TimePickerDialog.OnTimeSetListener {
    /**
     * The fragment creates a fresh listener per dialog, and this flag makes each listener handle
     * at most one onTimeSet call.
     */
    private var timeAlreadyHandled = false
    override fun onTimeSet(timePicker: TimePicker, hour: Int, min: Int) {
        if (timeAlreadyHandled) return
        timeAlreadyHandled = true
        val dateTimeZone = DateUtil.parseZone(fragment.viewModel.reservation!!.getPropertyTimeZone())
        // Same default as bindReservation: now in the property zone, truncated to the minute.
        if (fragment.viewModel.departureDate == null) {
            fragment.viewModel.departureDate = DateTime.now().withZone(dateTimeZone)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
        }

        val selectedTime = DateTime(dateTimeZone)
            .withHourOfDay(hour)
            .withMinuteOfHour(min)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)

        // The comparison ignores the date, so with departureDate at 14:05, picking 13:50 gets the
        // current-time message while 14:05 passes on.
        if (DateTimeComparator.getTimeOnlyInstance()
                .compare(selectedTime, fragment.viewModel.departureDate) < 0
        ) {
            fragment.viewModel.showCheckOutError(fragment.requireActivity(), fragment.viewModel.getDepartureDialogCurrentTimeErrorMessage())
        } else {
            if (fragment.viewModel.reservation != null) {
                val timeZone = DateUtil.parseZone(fragment.viewModel.reservation!!.getPropertyTimeZone())

                val now = DateTime.now().withZone(timeZone)
                val checkoutDate = fragment.viewModel.reservation!!.checkOutTime

                val fromCheckout = DateTime(timeZone)
                    .withTime(hour, min, 0, 0)

                var afterTime = DateTime(timeZone).withTime(3, 0, 0, 0)
                var beforeTime = DateTime(timeZone).withTime(23, 0, 0, 0)

                // Before today's check-out time, the window runs from 03:00 up to check-out; at or
                // after it, the window runs from check-out to 23:00. With check-out at 11:00 and
                // now at 09:30, 10:15 is accepted and 12:00 is rejected. With now at 14:00, the
                // window is 11:00 to 23:00, so 15:00 is accepted.
                if (DateTimeComparator.getTimeOnlyInstance().compare(now, checkoutDate) < 0) {
                    afterTime = DateTime(timeZone).withTime(3, 0, 0, 0)
                    beforeTime = DateTime(timeZone)
                        .withTime(
                            checkoutDate.hourOfDay,
                            checkoutDate.minuteOfHour,
                            0,
                            0
                        )
                } else if (DateTimeComparator.getTimeOnlyInstance().compare(now, checkoutDate) >= 0) {
                    afterTime = DateTime(timeZone)
                        .withTime(
                            checkoutDate.hourOfDay,
                            checkoutDate.minuteOfHour,
                            0,
                            0
                        )
                    beforeTime = DateTime(timeZone).withTime(23, 0, 0, 0)
                }

                // Both ends of the window are inclusive.
                val afterCheckout = DateTimeComparator.getTimeOnlyInstance()
                    .compare(fromCheckout, afterTime) >= 0
                val beforeCheckout = DateTimeComparator.getTimeOnlyInstance()
                    .compare(fromCheckout, beforeTime) <= 0
                if (afterCheckout && beforeCheckout) {
                    val propertyZone = DateUtil.parseZone(
                        fragment.viewModel.property?.mTimeZone
                    )
                    // The accepted time is stored on today's date in the zone read from property,
                    // not from the reservation.
                    fragment.viewModel.arrivalDate = LocalDateTime(propertyZone)
                        .withTime(hour, min, 0, 0).toDateTime(propertyZone)
                    // The label and confirmationTitle use a fixed English 12-hour pattern, so
                    // 15:00 shows as 3:00 PM in every locale.
                    fragment.binding.fragcheckoutconfirmationDepartureTime.setTextProcessed(
                        DateTimeFormat.forPattern("h:mm a").withLocale(Locale.ENGLISH)
                            .print(LocalDateTime().withHourOfDay(hour).withMinuteOfHour(min))
                    )

                    fragment.viewModel.confirmationTitle = DateTimeFormat.forPattern("h:mm a").withLocale(
                        Locale.ENGLISH
                    )
                        .print(LocalDateTime().withHourOfDay(hour).withMinuteOfHour(min))

                    // A valid choice also hides any earlier check-out error text.
                    fragment.binding.fragcheckoutconfirmationCheckOutErrorText.visibility = View.GONE
                } else {
                    fragment.viewModel.showCheckOutError(fragment.requireActivity(), fragment.viewModel.getDepartureDialogErrorMessage())
                }
            } else {
                fragment.viewModel.showCheckOutError(fragment.requireActivity(), fragment.viewModel.getDepartureDialogErrorMessage())
            }
        }

        // This runs on every outcome, so the edit link is deactivated whether or not the time was
        // accepted.
        fragment.binding.fragcheckoutconfirmationDepartureTimeEdit.isActivated = false
    }
}
