/*
 * Last step of the datetime picker chain: holds the date picked earlier and, once a time is
 * chosen, sends that date, the prior value and the hour and minute to applySelectedDateTime.
 */
package com.obvavan.mobile.modules.propertyContent.datetimeField;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import org.joda.time.DateTime;

public final class DatetimeFieldTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final DateTime value;
    public final int day;
    public final int month;
    public final DatetimeFieldModule module;
    public final int year;

    public DatetimeFieldTimeSetListener(DatetimeFieldModule module, int year, int month, int day, DateTime value) {
        this.module = module;
        this.year = year;
        // Already one-based, shifted by the date listener, so March is 3 here.
        this.month = month;
        this.day = day;
        this.value = value;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int min) {
        this.module.applySelectedDateTime(this.year, this.month, this.day, this.value, hour, min);
    }
}
