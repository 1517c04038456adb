/*
 * Takes the hour and minute from a time picker and passes them, with the time captured when the
 * dialog was built, to the time field module's applySelectedTime.
 */
package com.obvavan.mobile.modules.propertyContent.timeField;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import org.joda.time.DateTime;

public final class TimeFieldTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final DateTime time;
    public final TimeFieldModule module;

    public TimeFieldTimeSetListener(TimeFieldModule module, DateTime time) {
        this.module = module;
        this.time = time;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int min) {
        this.module.applySelectedTime(this.time, hour, min);
    }
}
