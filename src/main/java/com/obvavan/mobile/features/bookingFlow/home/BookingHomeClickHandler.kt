/*
 * Turns a click into one of four booking-home actions picked by the constructor id: 0 opens
 * room-selection editing, 1 goes back, 2 starts the pre-conversation chat for the shared property
 * code, and any other id opens the filter screen. The two navigation branches go through the
 * fragment's navigation object rather than the activity.
 */
package com.obvavan.mobile.features.bookingFlow.home

import android.view.View
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity

class BookingHomeClickHandler(
    val fragment: BookingHomeFragment,
    val id: Int,
) : View.OnClickListener {

    // The id selects which of the fragment's click actions this instance performs.
    override fun onClick(v: View) {
        when (id) {
            // Navigation is skipped when the fragment has no view, and fragment.navigation must be
            // an ArchitectureComponentsNavigation or the cast throws.
            0 -> fragment.view?.let { view ->
                val directions = BookingHomeFragmentDirections.actionBookingHomeFragmentToBFEditRoomSelectionFragment()
                (fragment.navigation as ArchitectureComponentsNavigation).navigateToDirections(
                    view,
                    ArchComponentsNavigationDirections(directions),
                    false,
                )
            }
            1 -> fragment.requireActivity().onBackPressed()
            // The chat opens on the check_price starter page for the property code held by the
            // shared view model.
            2 -> {
                val context = fragment.requireContext()
                fragment.startActivity(
                    PreConversationActivity.buildIntent(
                        context,
                        fragment.sharedViewModel.getPropertyCode(),
                        starterPageName = "check_price",
                    )
                )
            }
            else -> fragment.view?.let { view ->
                val directions = BookingHomeFragmentDirections.actionBookingHomeFragmentToBookingFilterFragment()
                (fragment.navigation as ArchitectureComponentsNavigation).navigateToDirections(
                    view,
                    ArchComponentsNavigationDirections(directions),
                    false,
                )
            }
        }
    }
}
