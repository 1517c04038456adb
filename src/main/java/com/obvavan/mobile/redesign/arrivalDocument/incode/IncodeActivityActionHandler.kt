package com.obvavan.mobile.redesign.arrivalDocument.incode

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction

/**
 * Actions of the Incode verification screen (top bar and web view client): back leaves the screen;
 * a completed verification reads the verified document back, which opens the guest info form
 * pre-filled.
 */
class IncodeActivityActionHandler(private val fragment: IncodeVerificationFragment) : ActivityActionCallback {
    override fun onAction(activityAction: ActivityAction) {
        when (activityAction) {
            is NavigateToGuestInfoFormAction -> fragment.navigateToGuestInfoForm(activityAction.data)
            is VerificationCompletedAction -> {
                fragment.viewModel.trackIncodeVerificationCompleted()
                fragment.viewModel.fetchVerification { onAction(NavigateToGuestInfoFormAction(it)) }
            }
            is NavigateBackActivityAction ->
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> Unit
        }
    }
}
