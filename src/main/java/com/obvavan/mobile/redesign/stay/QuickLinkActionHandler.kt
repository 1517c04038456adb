package com.obvavan.mobile.redesign.stay

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.stay.model.MobileKeyAction
import com.obvavan.mobile.redesign.stay.model.MobileKeyFailedAction

/**
 * A new instance is created per action. Only the mobile key actions show a dialog, and every other
 * action is ignored.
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

            else -> Unit
        }
    }
}
