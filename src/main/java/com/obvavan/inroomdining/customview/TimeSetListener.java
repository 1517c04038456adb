/*
 * Final step of the date-then-time selection: it keeps the year, one-based month and day chosen in
 * DateSetListener together with the initial and picked dates. When a time is set, it forwards them
 * with the chosen hour and minute to the module's static updateSelectedDateTime.
 */
package com.obvavan.inroomdining.customview;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import org.joda.time.DateTime;

public final class TimeSetListener  implements TimePickerDialog.OnTimeSetListener {
    public final int $selectedDay;        public final IrdDatetimeFieldModule module;

    public TimeSetListener(IrdDatetimeFieldModule irdDatetimeFieldModule, int selectedYear, int selectedMonth, int selectedDay, DateTime initialDateTime, DateTime selectedDate) {
        this.module = irdDatetimeFieldModule;
        this.$selectedYear = selectedYear;
        this.$selectedMonth = selectedMonth;
        this.$selectedDay = selectedDay;
        this.$initialDateTime = initialDateTime;
        this.$selectedDate = selectedDate;
    }
    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        IrdDatetimeFieldModule.updateSelectedDateTime(this.module, this.$selectedYear, this.$selectedMonth, this.$selectedDay, this.$initialDateTime, this.$selectedDate, hourOfDay, minute);
    }

    /**
     * These fields are set only in the constructor and read on each onTimeSet.
     */
    public final DateTime $selectedDate;    public final DateTime $initialDateTime;
    public final int $selectedYear;
    public final int $selectedMonth;
}
