/*
 * Turns a compound button toggle into a check-state input on the CheckInFragment's view model:
 * kind 0 sends a mobile key input and any other kind sends an email reminder input, each carrying
 * the new checked value.
 */
package com.obvavan.mobile.features.checkIn.presentation

import android.widget.CompoundButton
import com.obvavan.mobile.features.checkIn.presentation.model.OnEmailReminderCheckedInput
import com.obvavan.mobile.features.checkIn.presentation.model.OnMobileKeyCheckedInput

class CheckInCheckedChangeListener(
    private val fragment: CheckInFragment,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // Android calls this listener for changes made in code as well as by the user, so setting
        // isChecked elsewhere also emits an input here.
        when (kind) {
            0 -> fragment.viewModel.inputSubject.onNext(
                OnMobileKeyCheckedInput(
                    isChecked = isChecked,
                ),
            )
            else -> fragment.viewModel.inputSubject.onNext(
                OnEmailReminderCheckedInput(
                    isChecked = isChecked,
                ),
            )
        }
    }
}
