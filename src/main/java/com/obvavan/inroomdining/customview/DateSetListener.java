/*
 * Chains the date picker to a time picker for an IrdDatetimeFieldModule. The picked date is built
 * at midnight in the property time zone. The time picker opens at the initial time when the day
 * matches initialDateTime and at 00:00 otherwise, and it hands date and time on to a
 * TimeSetListener.
 */
package com.obvavan.inroomdining.customview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.obvavan.mobile.datamodule.utilities.DateUtil;

import org.joda.time.DateTime;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateTime $initialDateTime;
    public final IrdDatetimeFieldModule module;

    public DateSetListener(IrdDatetimeFieldModule irdDatetimeFieldModule, DateTime initialDateTime) {
        this.module = irdDatetimeFieldModule;
        this.$initialDateTime = initialDateTime;
    }
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int zeroBasedMonth, int dayOfMonth) {
        IrdDatetimeFieldModule irdDatetimeFieldModule = this.module;
        // DatePicker months are zero-based
        int month = zeroBasedMonth + 1;
        DateTime pickedDate = new DateTime(year, month, dayOfMonth, 0, 0, irdDatetimeFieldModule.getPropertyTimeZone());
        DateTime initialDateTime = this.$initialDateTime;
        boolean isSameDay = DateUtil.isSameDay(pickedDate, initialDateTime);
        // Example: with an initial time of 14:30 on 5 March, picking 5 March presets 14:30, while
        // picking 6 March presets 00:00 taken from pickedDate.
        int hourOfDay = isSameDay ? initialDateTime.getHourOfDay() : pickedDate.getHourOfDay();
        int minuteOfHour = isSameDay ? initialDateTime.getMinuteOfHour() : pickedDate.getMinuteOfHour();
        // The final true shows the clock in 24-hour mode; the month passed on is already
        // one-based.
        new TimePickerDialog(irdDatetimeFieldModule.getContext(), new TimeSetListener(irdDatetimeFieldModule, year, month, dayOfMonth, initialDateTime, pickedDate), hourOfDay, minuteOfHour, true).show();
    }
}
