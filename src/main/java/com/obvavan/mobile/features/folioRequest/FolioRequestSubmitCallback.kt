/*
 * Handles the result of a folio request started by the fragment. Either outcome first stops the
 * submit button's progress. On success it shows an alert whose action leaves the screen. On
 * failure it shows the error text and records the error state.
 */
package com.obvavan.mobile.features.folioRequest

import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.style.extensions.show

class FolioRequestSubmitCallback(private val fragment: FolioRequestFragment) : OnDataLoadedListener {
    override fun onDataLoaded() {
        // UI work is skipped when the fragment is no longer attached, and the alert also needs a
        // context.
        if (fragment.isAdded) {
            fragment.binding.folioRequestSubmitButton.hideProgress()
            fragment.context?.let { context ->
                fragment.viewModel.showAlert(context) { fragment.handleNoBackAction() }
            }
        }
    }

    override fun error() {
        if (fragment.isAdded) {
            fragment.binding.folioRequestSubmitButton.hideProgress()
            fragment.binding.folioRequestErrorText.show()
        }
        // Outside the isAdded check, so the failure is recorded even when the fragment has gone.
        fragment.viewModel.trackNodeErrorState(
            node = "folioRequest",
            textId = "requestCreatedFailure"
        )
    }
}
