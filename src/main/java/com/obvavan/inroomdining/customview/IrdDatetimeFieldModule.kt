/*
 * Provides a time field for in-room dining orders, with a two-segment control. Segment 0 fills
 * selectedDateTime with the earliest allowed time and sets requestNow. Any other segment shows a
 * read-only text field, and a tap on it opens a date picker. The allowed window runs from arrival
 * or now plus the lead time, rounded up to a 15-minute boundary, to the departure date at
 * check-out time less the lead time. The companion functions take the module as an argument:
 * showDatePicker bounds the picker, updateSelectedDateTime checks, rounds and displays a chosen
 * time, and onSegmentChanged switches the field.
 */
package com.obvavan.inroomdining.customview

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.inroomdining.databinding.ViewIrdModuleDatetimeFieldBinding
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IrdDatetimeFieldModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), KoinComponent {

    /**
     * Added to the earliest time and subtracted from the check-out time, so 0 leaves both bounds
     * unshifted.
     */
    var leadTimeMinutes: Int = 0
    var arrivalDateTime: DateTime? = null
    var departureDateTime: DateTime? = null
    var propertyTimeZone: DateTimeZone = DateTimeZone.getDefault()
    var propertyCheckinTime: DateTime? = null
    var propertyCheckOutTime: DateTime? = null
    val contentView: View = this
    /**
     * Null after switching to a later segment until a valid time is picked; set to the earliest
     * time when segment 0 is chosen.
     */
    var selectedDateTime: DateTime? = null
    /**
     * True only when the last segment handled by onSegmentChanged was index 0.
     */
    var requestNow = false

    val binding: ViewIrdModuleDatetimeFieldBinding = ViewIrdModuleDatetimeFieldBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val dateTimeFormatter by inject<DateTimeFormatter>()

    fun setValid(isValid: Boolean) {
    }

    /**
     * Sets the texts and wires the controls: segment 0 orders as soon as possible, segment 1 opens
     * the field whose tap picks a date and time.
     */
    fun setupView(title: String, hint: String, asapTitle: String, laterTitle: String) {
        contentDescription = title
        binding.datetimeInputLayout.hint = hint
        binding.datetimeFieldSegmentedControl.setup(arrayListOf(asapTitle, laterTitle))
        binding.datetimeFieldSegmentedControl.setClickListener(DatetimeFieldClickListener(this, 1))
        // Not focusable, so a tap reaches the click listener instead of raising the keyboard; only
        // code sets this text.
        binding.datetimeEditText.isFocusable = false
        binding.datetimeEditText.setOnClickListener(DatetimeFieldClickListener(this, 0))
    }

    private fun getMinDateTime(): DateTime {
        // Without an arrival this starts at now with no lead time, and the check below raises it
        // to now plus lead time.
        var minDate = arrivalDateTime?.plusMinutes(leadTimeMinutes) ?: DateTime(propertyTimeZone)

        val now = DateTime(propertyTimeZone).plusMinutes(leadTimeMinutes)

        // Bring minDate up-to-date if it becomes outdated.
        if (minDate < now) {
            minDate = now
        }

        // Round up the time to the next 15-minute boundary.
        var minutes = ((minDate.minuteOfHour + 14) / 15 * 15)
        var hours = minDate.hourOfDay

        if (minutes == 60) {
            // A carry turns 10:53 into 11:00, and 23:53 into hour 0.
            hours = if (hours < 23) hours + 1 else 0
            minutes = 0
            // Past the last boundary of the day the next one is midnight of the following day.
            if (hours == 0) {
                minDate = minDate.plusDays(1)
            }
        }

        // Seconds and milliseconds of minDate are kept, so the result can sit some seconds past
        // the boundary.
        return minDate
            .withHourOfDay(hours)
            .withMinuteOfHour(minutes)
    }

    /**
     * The maximum date time is the departure date at the property's check-out time, less the lead time,
     * in the property time zone. Without a check-out time it is the departure date time as given.
     * Without a departure date it is the current date time.
     */
    private fun getMaxDateTime(): DateTime {
        // Only the clock time of check-out is used: 11:00 with a 30-minute lead gives 10:30 in the
        // property zone.
        val checkOutTime = propertyCheckOutTime?.minusMinutes(leadTimeMinutes)?.withZone(propertyTimeZone)?.toLocalTime()
        // The date comes from departureDateTime; with no departure the current time in the default
        // zone is returned.
        return (if (checkOutTime != null) departureDateTime?.withTime(checkOutTime) else departureDateTime)
            ?: DateTime()
    }


        companion object {
            @JvmStatic
            fun updateSelectedDateTime(module: IrdDatetimeFieldModule, year: Int, monthOfYear: Int, dayOfMonth: Int,  minDateTime: DateTime, pickedDateTime: DateTime, hoursSelected: Int, minutesSelected: Int) {
                with(module.binding) {
                    val timeZone = module.propertyTimeZone
                    // Seconds are set to 59, so a time picked in the same minute as a minimum with
                    // nonzero seconds is not rejected; monthOfYear must be 1-based here.
                    val selectedDateTime = DateTime(year, monthOfYear, dayOfMonth, hoursSelected, minutesSelected, 59, timeZone)
                    val minDateTime = DateTime(minDateTime.millis, timeZone)
                    if (selectedDateTime.isBefore(minDateTime)) {
                        datetimeEditText.setBackgroundResource(R.drawable.fs3_edit_text_error_background)
                        return
                    }

                    // On either failure only the error background is set; selectedDateTime and the
                    // text keep their old values.
                    if (pickedDateTime.isAfter(module.getMaxDateTime())) {
                        datetimeEditText.setBackgroundResource(R.drawable.fs3_edit_text_error_background)
                        return
                    }

                    // The time is rebuilt from midnight: 10:53 gives 10 * 60 + round(53 / 15.0) *
                    // 15 = 660 minutes, so 11:00, while 10:52 gives 10:45.
                    val finalHours = selectedDateTime.hourOfDay
                    val finalMinutes = selectedDateTime.minuteOfHour


        // Round the minutes to the nearest 15-minute mark.
                    val datetime =
                            selectedDateTime.withTime(0, 0, 0, 0).plusMinutes(finalHours * 60 + ((finalMinutes / 15.0).roundToInt() * 15))

                    module.selectedDateTime = datetime
                    datetime.let {
                        // English locales get a fixed month-day-year pattern; others get the
                        // locale's short date-time style.
                        val datetimeFormatted =  if (isEnglishLocale()) {
                            module.dateTimeFormatter.formatDateTime("MMM dd yyyy, h:mm a", datetime)
                        } else {
                            module.dateTimeFormatter.formatWithFormatter(datetime, DateTimeFormat.shortDateTime())
                        }

                        datetimeEditText.setText(datetimeFormatted)
                        module.departureDateTime?.plusDays(1)
                    }
                }
            }

            @JvmStatic
            fun onSegmentChanged(module: IrdDatetimeFieldModule) {
                with(module) {
                    with(binding) {
                        // Only the first selected index is read; an empty selection changes
                        // nothing.
                        datetimeFieldSegmentedControl.selectedIndexArray.getOrNull(0)?.let { segmentIndex ->
                            when (segmentIndex) {
                                0 -> {
                                    datetimeContainer.hide()
                                    // Ordering now needs no picker, so the earliest allowed time
                                    // becomes the selection.
                                    selectedDateTime = getMinDateTime()
                                    departureDateTime?.plusDays(1)
                                }
                                else -> {
                                    datetimeContainer.show()
                                    // Switching to a later time drops any earlier pick, so the
                                    // user must choose again.
                                    selectedDateTime = null
                                    datetimeEditText.text = null
                                    departureDateTime?.plusDays(1)
                                }
                            }

                            requestNow = segmentIndex == 0
                        }
                    }
                }
            }

            @JvmStatic
            fun showDatePicker(module: IrdDatetimeFieldModule) {
                with(module) {
                    // The dialog opens on the current pick, or on the earliest allowed day; the
                    // picker's month is 0-based, hence the minus one.
                    val selectedDateTime = module.selectedDateTime ?: getMinDateTime()
                    val minTimeInDisplayTimezone = getMinDateTime()
                    val maxTimeInDisplayTimezone = getMaxDateTime()
                    DatePickerDialog(
                        context,
                        DateSetListener(module, minTimeInDisplayTimezone),
                        selectedDateTime.year,
                        selectedDateTime.monthOfYear - 1,
                        selectedDateTime.dayOfMonth
                        ).apply {
                            // The lower limit is midnight of the earliest day, so that day stays
                            // selectable; the exact time is checked after picking.
                            val minYear = minTimeInDisplayTimezone.withTime(0, 0, 0, 0).millis
                            val maxValue = maxTimeInDisplayTimezone.millis
                            datePicker.minDate = minYear

                            // A maximum at or before that midnight is replaced by the minimum, so
                            // the picker never gets an upper limit below its lower one.
                            if (maxValue > minYear) {
                                datePicker.maxDate = maxValue
                        } else {
                            datePicker.maxDate = minYear
                        }

                        show()
                            // Runs once the dialog is shown and clears any error background left
                            // from an earlier rejected pick.
                            binding.datetimeEditText.setBackgroundResource(R.drawable.fs3_edit_text_selector)
                    }
                }
            }
        }
}
