/*
 * Routes a main navigation UI model's pending activity actions to the matching activity through
 * ActionDispatchFunction, choosing the activity type and dispatch code from binderSubType.
 */
package com.obvavan.mobile.features.mainnavigation.presentation

import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.core.presentation.drainStack
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.features.mainnavigation.presentation.model.MainNavigationUiModel

class MainNavigationBinder(
    val activity: ViewBindingActivity<*>,
    val binderSubType: Int
) : (MainNavigationUiModel) -> Unit {

    override fun invoke(uiModel: MainNavigationUiModel) {
        // Subtype 0 expects a MainNavigationActivity and code 15, and any other value expects a
        // MainNavigationSignedInActivity and code 19; an activity of the wrong class throws
        // ClassCastException.
        when (binderSubType) {
            0 -> uiModel.getActivityActions().drainStack {
                ActionDispatchFunction(
                    15, activity as MainNavigationActivity, uiModel
                ).invoke(it)
            }

            else -> uiModel.getActivityActions().drainStack {
                ActionDispatchFunction(
                    19, activity as MainNavigationSignedInActivity, uiModel
                ).invoke(it)
            }
        }
    }
}
