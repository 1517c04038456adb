package com.obvavan.mobile.fragments

import com.obvavan.core.Trigger
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.style.extensions.hide

// Positive button action on the reservation screen: 0 closes the activity, otherwise retries loading.
class MakeReservationDialogAction(
    val fragment: MakeReservationFragment,
    val kind: Int
) : OnPositiveButtonClickListener {
    override fun onPositiveButtonClick() {
        when(kind) {
            0 -> {
                // Does nothing when the fragment is detached and activity is null.
                fragment.activity?.finish()
            }
            else -> {
                // Emitting NoData asks for a reload before the error view is hidden.
                fragment.triggers.onNext(Trigger.NoData)
                fragment.errorView.hide()
            }
        }
    }
}
