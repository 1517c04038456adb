/*
 * Observes CheckInUiModel updates, either as a Kotlin function or as a LiveData Observer, and kind
 * picks the screen it updates. Kind 0 shows the progress indicator, the load error view and that
 * view's back button on CheckInActivity. Any other kind sets the visibility and state of the
 * mobile key view on CheckInCompleteFragment.
 */
package com.obvavan.mobile.features.checkIn.presentation

import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import com.obvavan.style.extensions.toVisibility

class CheckInStateObserver(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any, androidx.lifecycle.Observer<Any?> {

    /**
     * Forwarding to invoke gives LiveData updates and direct calls a single code path.
     */
    override fun onChanged(value: Any?) {
        invoke(value)
    }


    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val activity = target as CheckInActivity
                val uiModel = value as CheckInUiModel
                val loadingState = uiModel.checkInLoadingState
                activity.binding.checkInProgress.visibility = loadingState.isLoading.toVisibility()
                // The error view and its back button cover the form only while the load failed.
                activity.binding.checkInPageLoadErrorView.visibility = loadingState.showErrorView.toVisibility()
                activity.binding.checkInErrorNavUp.visibility = loadingState.showErrorView.toVisibility()
                return Unit
            }
            else -> {
                val fragment = target as CheckInCompleteFragment
                val uiModel = value as CheckInUiModel
                val data = uiModel.checkInData
                // When checkInData is null, the nullable flag is passed to unboxOrFalse before
                // being turned into a visibility.
                fragment.binding.checkInCompleteMobileKeyView.visibility = (data?.isMobileKeyEnabled).unboxOrFalse().toVisibility()
                // It shows the guest's choice of the first page.
                fragment.binding.checkInCompleteMobileKeyView.setMobileKey(uiModel.isMobileKeyEnabledByGuest)
                return Unit
            }
        }
    }
}
