/*
 * Routes user actions from the health questionnaire screen to navigation, a contact channel or
 * submission. It reads the fragment's navigation, view model and top bar state at the moment each
 * action arrives. Back and close leave the screen, contact picks a channel from the top bar data,
 * and continue hands the view model a lambda that leaves the screen. Any other action is ignored.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.redesign.arrivalDocument.OnCloseAction
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.voyage.TopBarData

class HealthQuestionnaireActionCallback(
    val fragment: HealthQuestionnaireFragment,
) : ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        when {
            // OnCloseAction is matched by equality rather than by type, so only a value equal to
            // that object triggers this branch.
            action is NavigateBackActivityAction || action == OnCloseAction -> {
                (fragment.navigation as ArchitectureComponentsNavigation).navigateUp(fragment.requireView())
            }

            action is OnContactAction -> {
                // The cast requires the top bar state to hold TopBarData; any other value throws
                // here.
                val hState = fragment.viewModel.topBarState.value as TopBarData
                val chatAvailable = hState.isChatAvailable
                val url = hState.email
                val phoneNumber = hState.phoneNumber
                // Chat first, then phone, then e-mail, falling back to chat
                when {
                    chatAvailable -> fragment.openPreConversation()
                    // An empty phone number or address counts as missing, so with no chat and both
                    // empty the last branch still opens the pre-conversation.
                    phoneNumber.length > 0 -> fragment.requireActivity().dialPhone(phoneNumber)
                    url.length > 0 -> fragment.requireActivity().composeEmail(url)
                    else -> fragment.openPreConversation()
                }
            }

            action is ContinueAction -> {
                val vm = fragment.viewModel
                vm.submit { (fragment.navigation as ArchitectureComponentsNavigation).navigateUp(fragment.requireView()) }
            }
        }
    }
}
