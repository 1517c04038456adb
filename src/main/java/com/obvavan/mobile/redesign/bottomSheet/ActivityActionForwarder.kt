/*
 * Wraps a handler function as an ActivityActionCallback so that each incoming action reaches the
 * handler, followed by the sheet's dismiss action, in that order.
 */
package com.obvavan.mobile.redesign.bottomSheet

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback

// Passes each action on, then closes the bottom sheet.
internal class ActivityActionForwarder(
    private val handler: (ActivityAction) -> Unit
) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        handler.invoke(action)
        handler.invoke(HomeBottomSheetMenuViewModel.DismissBottomSheetAction)
    }
}
