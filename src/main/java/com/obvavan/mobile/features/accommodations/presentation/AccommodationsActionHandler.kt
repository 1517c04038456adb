/*
 * Acts as a single-argument callback whose behaviour is picked by the mode fixed at construction.
 * Modes 0 through 4 log a stream error: target is the logger and payload is the view model the
 * error is reported against. Every other mode treats value as an activity action for the
 * accommodations screen, with target as the fragment and payload as the UI model the action came
 * from. In that case each action becomes a screen effect: starting booking, prompting sign-in,
 * dialing, rebuilding the category tabs or navigating to details.
 */
package com.obvavan.mobile.features.accommodations.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.features.accommodations.presentation.model.AccommodationsUiModel
import com.obvavan.mobile.features.accommodations.presentation.model.OpenDialerActivityAction
import com.obvavan.mobile.features.accommodations.presentation.model.ShowAccommodationDetailsAction
import com.obvavan.mobile.features.accommodations.presentation.model.ShowCategories
import com.obvavan.mobile.features.accommodations.presentation.model.ShowMakeReservationActivityAction
import com.obvavan.mobile.features.accommodations.presentation.model.ShowNotSignedInAlertActivityAction
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity

class AccommodationsActionHandler
    (private val mode: Int, private val target: Any, private val payload: Any) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {

        when (mode) {
            // Each of these modes casts target to AndroidLogger and value to Throwable, so a
            // logger of another type or a non-throwable value fails with a ClassCastException.
            0, 1, 2, 3, 4 -> {
                // stream errors are logged against the view model
                (target as AndroidLogger).logException(payload as AccommodationsFsViewModel, value as Throwable)
            }
            else -> {
                val fragment = target as AccommodationsFragment
                val model = payload as AccommodationsUiModel

                // Action types not matched below fall through to the empty branch and are ignored.
                when (val action = value as ActivityAction) {
                    is ShowMakeReservationActivityAction -> {
                        val intent =
                            BookingFlowActivity.createIntent(
                                fragment.args.propertyCode,
                                previousScreen = "accommodations",
                                context = fragment.requireContext()
                            )
                        fragment.requireActivity().startActivity(intent)
                    }
                    is ShowNotSignedInAlertActivityAction -> {
                        fragment.alertController.showSignInPrompt(fragment.requireActivity())
                    }
                    is OpenDialerActivityAction -> {
                        fragment.requireActivity().dialPhone(action.phoneNumber)
                    }
                    is ShowCategories -> {
                        val categories = model.categories
                        // Existing tabs are removed first so that showing categories again does
                        // not duplicate them; tabs are then added in the order of
                        // model.categories, so tab index i names category i.
                        fragment.binding.accommodationsTabLayout.removeAllTabs()
                        for (category in categories) {
                            val tabLayout = fragment.binding.accommodationsTabLayout
                            val tab = fragment.binding.accommodationsTabLayout.newTab()
                            tab.setText(category.categoryName)
                            tabLayout.addTab(tab)
                        }
                    }
                    is ShowAccommodationDetailsAction -> {
                        // The action's category name fills the title argument of the details
                        // screen, alongside the property code from the fragment's own arguments.
                        val urlDirections =
                            AccommodationsFragmentDirections
                                .ActionAccommodationsFragmentToAccommodationDetailsFragment(
                                    fragment.args.propertyCode,
                                    action.accommodationId,
                                    action.categoryName
                                )

                        (fragment.navigation as ArchitectureComponentsNavigation).navigateToDirections(
                            fragment.binding.accommodationsCategoriesRecyclerView,
                            ArchComponentsNavigationDirections(urlDirections),
                            false
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

}
