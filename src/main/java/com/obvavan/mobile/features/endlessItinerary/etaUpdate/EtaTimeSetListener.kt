/*
 * Passes the hour and minute picked in the time dialog to the fragment's view model for
 * validation, without the time-frame warning, and hands accepted results to a dispatcher built on
 * that view model.
 */
package com.obvavan.mobile.features.endlessItinerary.etaUpdate

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher

class EtaTimeSetListener(private val fragment: EtaUpdateFragment) :
    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minute: Int) {
        val vm = fragment.viewModel
        vm.validateEta(
            hourOfDay, minute, false, fragment.callback, { FlowLambdaDispatcher(vm, 11).invoke(it) }
        )
    }
}
