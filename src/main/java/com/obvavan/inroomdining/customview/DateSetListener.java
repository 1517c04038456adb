package com.obvavan.inroomdining.customview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.obvavan.mobile.datamodule.utilities.DateUtil;

import org.joda.time.DateTime;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateTime $initialDateTime;
    public final IrdDatetimeFieldModule module;

    public DateSetListener(IrdDatetimeFieldModule irdDatetimeFieldModule, DateTime dateTime) {
        this.module = irdDatetimeFieldModule;
        this.$initialDateTime = dateTime;
    }
    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        IrdDatetimeFieldModule irdDatetimeFieldModule = this.module;
        // DatePicker months are zero-based
        int month = i2 + 1;
        // Midnight of the picked day, in the property's time zone rather than the device's.
        DateTime dateTime = new DateTime(i, month, i3, 0, 0, irdDatetimeFieldModule.getPropertyTimeZone());
        DateTime dateTime2 = this.$initialDateTime;
        boolean isSameDay = DateUtil.isSameDay(dateTime, dateTime2);
        // The time picker opens at the initial time only on the initial day. With an initial time
        // of 14:30 today, picking today opens at 14:30 and picking tomorrow opens at 00:00.
        int hourOfDay = isSameDay ? dateTime2.getHourOfDay() : dateTime.getHourOfDay();
        int minuteOfHour = isSameDay ? dateTime2.getMinuteOfHour() : dateTime.getMinuteOfHour();
        // 24-hour picker, and the month handed on is already one-based.
        new TimePickerDialog(irdDatetimeFieldModule.getContext(), new TimeSetListener(irdDatetimeFieldModule, i, month, i3, dateTime2, dateTime), hourOfDay, minuteOfHour, true).show();
    }
}
