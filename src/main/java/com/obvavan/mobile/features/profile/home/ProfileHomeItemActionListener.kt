/*
 * Maps clicks on profile home list items to fragment actions. Section and welcome-conversation
 * clicks navigate, and a residence switch notifies the view model. A residence item opens resident
 * units with its property code. Logout shows a sign-out confirmation dialog. A null item, a null
 * click action or an unmatched click type does nothing.
 */
package com.obvavan.mobile.features.profile.home

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.core.presentation.alert.AlertControllerImpl
import com.obvavan.mobile.features.bookingFlow.searchDestination.SearchDestinationClickListener
import com.obvavan.mobile.features.profile.recyclerview.ProfileHomeSectionClick
import com.obvavan.mobile.features.profile.recyclerview.UiLogoutButtonClick
import com.obvavan.mobile.features.profile.recyclerview.UiProfileWelcomeConversationClick

class ProfileHomeItemActionListener(
    private val fragment: ProfileHomeFragment,
) : OnItemActionListener {
    override fun onItemAction(item: ClickedRecyclerItem) {
        item?.clickAction?.let { clickAction ->
            when (clickAction) {
                is ProfileHomeSectionClick -> fragment.navigateToSection(clickAction.sectionType)
                is UiProfileWelcomeConversationClick ->
                    fragment.apply {
                        // For example, a Preference conversation card opens the StayPreferences
                        // section.
                        val sectionType =
                            when (clickAction.conversationType) {
                                ProfileHomeConversationType.Membership -> ProfileHomeSectionType.Membership

                                ProfileHomeConversationType.Preference -> ProfileHomeSectionType.StayPreferences

                                ProfileHomeConversationType.Interests -> ProfileHomeSectionType.Interests
                            }
                        navigateToSection(sectionType)
                        // Navigation starts before the view model hears of the click.
                        homeViewModel.onConversationCardClicked(clickAction.conversationType)
                    }
                is ResidenceSwitchClick ->
                    fragment.apply {
                        homeViewModel.onResidenceViewChanged()
                    }
                is ProfileResidenceItemClick -> {
                    // This is the only branch that passes params, so the property code reaches
                    // ProfileActivity.createIntent.
                    fragment.navigateToSection(ProfileHomeSectionType.ResidentUnits, clickAction.propertyCode)
                }
                is UiLogoutButtonClick -> {
                    fragment.let {
                        // The cast requires the injected controller to be AlertControllerImpl and
                        // throws ClassCastException for any other implementation. Title, message
                        // and both button labels come from the signOutDialog text group.
                        val controller = it.alertController
                        (controller as AlertControllerImpl).showAlertDialogFragment(
                            it.requireContext(),
                            it.textRepository.getText("signOutDialog", "title"),
                            it.textRepository.getText("signOutDialog", "message"),
                            it.textRepository.getText("signOutDialog", "confirm"),
                            it.textRepository.getText("signOutDialog", "cancel"),
                            SignOutConfirmListener(it),
                            SearchDestinationClickListener(0),
                        )
                    }
                }
            }
        }
    }
}
