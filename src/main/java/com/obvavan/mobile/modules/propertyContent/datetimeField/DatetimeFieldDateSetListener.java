/*
 * Links the datetime field's two pickers. Once a date is set, it opens a time picker preset to the
 * stored time's hour and minute. It passes the chosen date, along with the earlier value, to the
 * time listener, which finishes the update.
 */
package com.obvavan.mobile.modules.propertyContent.datetimeField;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.obvavan.mobileapp.R;

import org.joda.time.DateTime;

public final class DatetimeFieldDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DatetimeFieldModule module;
    public final DateTime time;
    public final DateTime value;

    public DatetimeFieldDateSetListener(DatetimeFieldModule module, DateTime time, DateTime value) {
        this.module = module;
        this.time = time;
        this.value = value;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        DatetimeFieldModule datetimeFieldModule = this.module;
        Context context = datetimeFieldModule.getContext();
        // DatePicker months run 0 to 11, so one is added before passing them on; March arrives as
        // 2 and leaves as 3. The final true asks for a 24-hour clock.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.dialogTheme2, new DatetimeFieldTimeSetListener(datetimeFieldModule, year, month + 1, day, this.value), this.time.getHourOfDay(), this.time.getMinuteOfHour(), true);
        timePickerDialog.show();
    }
}
