/*
 * Turns actions raised by the folio screen into fragment behaviour: navigating up from the
 * fragment's view, asking its view model to reload, or opening the pre-conversation chat for the
 * property code in the navigation arguments.
 */
package com.obvavan.mobile.redesign.folio

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction

class FolioActionCallback(private val fragment: FolioFragment) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        // An action of any other type matches no branch and is ignored.
        when (action) {
            is NavigateBackActivityAction ->
                fragment.navigation.navigateUp(fragment.requireView())
            is RetryAction -> {
                fragment.viewModel.loadData()
            }
            is ChatActivityAction -> {
                fragment.startActivity(
                    PreConversationActivity.buildIntentForProperty(
                        context = fragment.requireContext(),
                        propertyCode = fragment.navArgs.propertyCode,
                        isOutDatedBundle = false,
                    )
                )
            }
        }
    }
}
