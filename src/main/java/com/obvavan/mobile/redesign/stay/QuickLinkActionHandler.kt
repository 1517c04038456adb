package com.obvavan.mobile.redesign.stay

import com.obvavan.core.presentation.ActivityAction
import androidx.lifecycle.lifecycleScope
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.home.presentation.model.UiHome
import kotlinx.coroutines.launch
import com.obvavan.mobile.redesign.stay.model.MobileKeyAction
import com.obvavan.mobile.redesign.stay.model.MobileKeyFailedAction

/**
 * A new instance is created per action. The mobile key actions show a dialog, the survey actions
 * that the view model posts start their survey, and every other action goes to
 * StayPageActionHandler.
 */
class QuickLinkActionHandler(
    private val fragment: StayPageFragment,
) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        when (action) {
            is MobileKeyAction -> {
                fragment.showMobileKeyRequestedDialog()
            }

            is MobileKeyFailedAction -> {
                // If the fragment is detached, the failure message is dropped.
                val ctx = fragment.context ?: return
                val message = fragment.textRepository.getText("mobileKey", "getKeyFailed")
                fragment.alertController.showMessageDialog(ctx, message)
            }

            is UiHome.DisplayCheckedOutAppSurveyAction -> fragment.lifecycleScope.launch {
                CheckedOutSurveyLauncher(fragment, action).execute()
            }

            is UiHome.DisplayDuringStayAppSurveyAction -> fragment.lifecycleScope.launch {
                DuringStaySurveyLauncher(fragment, action).execute()
            }

            else -> StayPageActionHandler(fragment).onAction(action)
        }
    }
}
