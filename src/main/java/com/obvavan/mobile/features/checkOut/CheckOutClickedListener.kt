/*
 * Receives the outcome of a check-out request for CheckOutConfirmationFragment. Both outcomes stop
 * the check-out button's progress indicator and re-enable the fapiao and contact controls. Success
 * then opens the view model's confirmation, and failure shows the check-out error text.
 */
package com.obvavan.mobile.features.checkOut

import android.view.View
import com.obvavan.mobile.domain.mystay.activityManager.CheckOutRequest
import com.obvavan.mobile.utilities.BrandIceDescriptions
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener

class CheckOutClickedListener(private val fragment: CheckOutConfirmationFragment, private val request: CheckOutRequest) :
    OnDataLoadedListener {

    override fun onDataLoaded() {
        // UI work is skipped once the fragment is detached, because requireActivity throws when
        // there is no attached activity.
        if (fragment.isAdded) {
            fragment.binding.fragcheckoutconfirmationCheckOut.hideProgress()
            fragment.setActionButtonsEnabled(true)

            fragment.viewModel.showCheckOutConfirmation(fragment.requireActivity())
        }
    }

    override fun error() {
        if (fragment.isAdded) {
            fragment.binding.fragcheckoutconfirmationCheckOut.hideProgress()
            fragment.setActionButtonsEnabled(true)

            fragment.binding.fragcheckoutconfirmationCheckOutErrorText.setTextProcessed(
                BrandIceDescriptions.formatPlainText("checkOutConfirmation", "checkOutError")
            )
            fragment.binding.fragcheckoutconfirmationCheckOutErrorText.visibility = View.VISIBLE
        }

        // This call sits outside the isAdded check, so the error is tracked even when the fragment
        // is gone.
        fragment.viewModel.trackErrorEvent("checkOutConfirmation", "checkOutError")
    }
}
