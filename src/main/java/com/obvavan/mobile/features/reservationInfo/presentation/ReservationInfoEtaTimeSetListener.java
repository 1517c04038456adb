/*
 * Receives the time chosen in a time picker and forwards it to the reservation info view model as
 * a ChangeEtaInput, unless it equals the starting time.
 */
package com.obvavan.mobile.features.reservationInfo.presentation;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.obvavan.mobile.features.reservationInfo.presentation.model.ChangeEtaInput;

public final class ReservationInfoEtaTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ReservationInfoFragment fragment;
    /**
     * The hour and minute the picker was shown with; used only to detect an unchanged choice.
     */
    public final int initialHour;
    public final int initialMinute;

    public ReservationInfoEtaTimeSetListener(int initialHour, int initialMinute, ReservationInfoFragment fragment) {
        this.initialHour = initialHour;
        this.initialMinute = initialMinute;
        this.fragment = fragment;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // For example, with an initial 14:30, picking 14:30 sends nothing, while 14:45 sends
        // ChangeEtaInput(14, 45).
        if (hourOfDay == this.initialHour && minute == this.initialMinute) {
            return;
        }
        this.fragment.getViewModel().getInputSubject().onNext(new ChangeEtaInput(hourOfDay, minute));
    }
}
