/*
 * Turns the legal-and-privacy screen's actions into analytics and navigation. Every handled action
 * except navigate back first records an interaction through the view model. It then goes to the
 * terms screen, opens the delete-account bottom sheet, or opens an in-app browser with the
 * action's URL and title. Screen changes go through the fragment's navigation service, wrapped in
 * ArchComponentsNavigationDirections.
 */
package com.obvavan.mobile.redesign.legalandprivacy

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.model.WebViewActivityAction
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.widget.compose.showBottomSheetInFragment

internal class LegalAndPrivacyActionHandler(private val fragment: LegalAndPrivacyFragment) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        // There is no else branch, so any other action is ignored silently.
        when (action) {
            // Going back is not tracked.
            NavigateBackActivityAction -> {
                fragment.navigation.value.navigateUp(fragment.requireView())
            }
            TermsAndConditionsActivityAction -> {
                fragment.viewModel.value.trackInteraction(fragment.textRepository.value.getText("hamburgerMenu",
                    "tc"),null)
                val action =
                    LegalAndPrivacyFragmentDirections.actionGlobalToTermsAndConditionsFragment()
                fragment.navigation.value.navigateFragmentToDirections(
                    fragment,
                    ArchComponentsNavigationDirections(action),
                    false
                )
            }
            // A new sheet content is built on each click; it checks whether the user is still
            // signed in when it shows and again when it closes.
            DeleteAccountActivityAction -> {
                fragment.viewModel.value.trackInteraction(fragment.textRepository.value.getText("hamburgerMenu",
                    "deleteAccount"),null)
                fragment.showBottomSheetInFragment(
                        content = DeleteAccountSheetContent(fragment)
                    )
            }
            is WebViewActivityAction -> {
                // A null title is tracked as an empty string, and the URL becomes interaction_url.
                fragment.viewModel.value.trackInteraction(action.title?:"",action.contentUrl)
                // Inside its own initializer the new val is not yet in scope, so these arguments
                // still read the incoming WebViewActivityAction.
                val action =
                    LegalAndPrivacyFragmentDirections.browserAction(
                        action.contentUrl,
                        action.title,
                        "legal_privacy")
                fragment.navigation.value.navigateFragmentToDirections(
                    fragment,
                    ArchComponentsNavigationDirections(action),
                    false
                )
            }
        }
    }
}
