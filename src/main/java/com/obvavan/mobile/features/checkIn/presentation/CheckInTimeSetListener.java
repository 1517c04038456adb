/*
 * Forwards the time chosen in a time picker dialog to the check-in view model as an arrival-time
 * input.
 */
package com.obvavan.mobile.features.checkIn.presentation;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.obvavan.mobile.features.checkIn.presentation.model.OnEtaChangedInput;

public final class CheckInTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final CheckInFragment fragment;

    public CheckInTimeSetListener(CheckInFragment checkInFragment) {
        this.fragment = checkInFragment;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        CheckInFragment checkInFragment = this.fragment;
        // Values pass through unchanged: a pick of 6:30 PM arrives as hourOfDay 18 and minute 30.
        checkInFragment.getViewModel().getInputSubject().onNext(new OnEtaChangedInput(hourOfDay, minute));
    }
}
