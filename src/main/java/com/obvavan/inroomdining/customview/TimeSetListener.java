package com.obvavan.inroomdining.customview;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import org.joda.time.DateTime;

/**
 * Carries the picked date, with a one-based month, and both DateTimes until a time is chosen. Then
 * it passes them, with hour 0–23 and minute, to updateSelectedDateTime.
 */
public final class TimeSetListener  implements TimePickerDialog.OnTimeSetListener {
    public final int $selectedDay;        public final IrdDatetimeFieldModule module;

    public TimeSetListener(IrdDatetimeFieldModule irdDatetimeFieldModule, int i, int i2, int i3, DateTime dateTime, DateTime dateTime2) {
        this.module = irdDatetimeFieldModule;
        this.$selectedYear = i;
        this.$selectedMonth = i2;
        this.$selectedDay = i3;
        this.$initialDateTime = dateTime;
        this.$selectedDate = dateTime2;
    }
    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        IrdDatetimeFieldModule.updateSelectedDateTime(this.module, this.$selectedYear, this.$selectedMonth, this.$selectedDay, this.$initialDateTime, this.$selectedDate, i, i2);
    }

    public final DateTime $selectedDate;    public final DateTime $initialDateTime;
    public final int $selectedYear;
    public final int $selectedMonth;
}
