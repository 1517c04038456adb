/*
 * Forwards the date picked in a DatePickerDialog to the field module's static updater. The month
 * stays zero-based, as the picker reports it, unlike the datetime chain, which adds one.
 */
package com.obvavan.mobile.modules.propertyContent.dateField;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateFieldDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateFieldModule module;

    public DateFieldDateSetListener(DateFieldModule module) {
        this.module = module;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        DateFieldModule.updateSelectedDate(this.module, year, month, day);
    }
}
