/*
 * Stores the date picked in the dialog as the folio request start date, then shows it in the
 * arrival field using the fragment's formatter.
 */
package com.obvavan.mobile.features.folioRequest;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.joda.time.DateTime;

public final class FolioRequestDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final FolioRequestFragment fragment;

    public FolioRequestDateSetListener(FolioRequestFragment folioRequestFragment) {
        this.fragment = folioRequestFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The value starts from new DateTime(), so the current time of day and time zone are kept
        // and only the year, month and day are replaced.
        FolioRequestFragment folioRequestFragment = this.fragment;
        // DatePicker months are zero-based, Joda months start at 1
        folioRequestFragment.getViewModel().setStartDate(new DateTime().withYear(year).withMonthOfYear(month + 1).withDayOfMonth(dayOfMonth));
        // The field is filled from the view model's stored value rather than from the picker
        // arguments, so it shows exactly what was saved.
        folioRequestFragment.getBinding().folioRequestArrival.setText(folioRequestFragment.formatDate(folioRequestFragment.getViewModel().getStartDate()));
    }
}
