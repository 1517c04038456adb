/*
 * Closes the fragment's host activity when a launched activity returns RESULT_OK. Any other result
 * code leaves it open, and so does a fragment with no attached activity.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class FinishOnOkResultCallback(
    private val fragment: SelectBookingBedFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.activity?.finish()
        }
    }
}
