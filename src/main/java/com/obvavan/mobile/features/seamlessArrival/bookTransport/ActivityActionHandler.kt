package com.obvavan.mobile.features.seamlessArrival.bookTransport

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.fragments.globalSettings.NavigateBackAction

class ActivityActionHandler(val fragment: SeamlessBookTransportFragment) : ActivityActionCallback {
    /**
     * Action types other than these two are ignored.
     */
    override fun onAction(action: ActivityAction) {
        when (action) {
            is BookTransportAction -> {
                // Missing extras or keys become empty strings, so the request is still sent with
                // blank values.
                val confirmationNumber =
                    fragment.requireActivity().intent.extras?.getString("confirmationNumber")
                        .orEmpty()
                val propertyCode =
                    fragment.requireActivity().intent.extras?.getString("propertyCode")
                        .orEmpty()
                fragment.viewModel.requestTransportData(
                    confirmationNumber,
                    propertyCode,
                    action.transportType
                )
            }
            is NavigateBackAction -> fragment.requireActivity().finish()
        }
    }
}
