/*
 * A back press on the edit screen finishes the whole host activity. The callback is created
 * enabled, so it takes back presses as soon as it is registered.
 */
package com.obvavan.mobile.redesign.preArrivalForm.edit

import androidx.activity.OnBackPressedCallback

class PreArrivalFormEditBackHandler(private val fragment: PreArrivalFormEditFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = fragment.requireActivity().finish()
}
