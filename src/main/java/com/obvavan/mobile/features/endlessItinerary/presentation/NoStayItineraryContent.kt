/*
 * Renders the shared ItineraryScreen composable for the given fragment, filling it with texts from
 * the fragment's text provider and an unread-message indicator, and routing the screen's user
 * actions back through that fragment. Each handled action type maps to one destination: a bottom
 * sheet, the chat graph inside FullScreenActivity, the reservation lookup, or the booking flow.
 * All state and navigation come from the fragment passed in, and the action branches call
 * requireActivity or requireContext, so actions must only arrive while that fragment is attached.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.asIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.R
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.features.findReservation.presentation.FindReservationActivity
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetFragment
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction
import com.obvavan.mobile.redesign.itinerary.ItineraryScreen
import android.content.Intent

class NoStayItineraryContent internal constructor(private val fragment: EndlessItineraryFragment) {

    @Composable
    fun invoke() {
        // Collecting as state recomposes the screen whenever the shared unread count changes; the
        // indicator shows for any count above zero, so 3 shows it and 0 hides it.
        val unreadMessageCount by fragment.mainSharedViewModel.unreadMessages.collectAsState().asIntState()

        ItineraryScreen(
            topBarTitle = fragment.textProvider.getText("itinerary", "topBarHomeTitle"),
            buttonExistingReservation = fragment.textProvider.getText("itinerary", "addExistingReservation"),
            buttonMessage = fragment.textProvider.getText("itinerary", "message"),
            buttonBookNow = fragment.textProvider.getText("itinerary", "bookNow"),
            showUnreadMessagesIndicator = unreadMessageCount > 0,
            activityActionCallback = object : ActivityActionCallback {
                override fun onAction(action: ActivityAction) {
                    // This when is a statement, so action types not listed fall through silently;
                    // the sign-in-required action is matched but does nothing here.
                    when (action) {
                        is ShowBottomSheetActivityAction -> {
                            // A new sheet is created on every tap and shown on the parent fragment
                            // manager under a fixed tag.
                            val homeBottomSheetFragment = HomeBottomSheetFragment()
                            homeBottomSheetFragment.show(
                                fragment.parentFragmentManager,
                                "HamburgerNavigationBottomSheetFragment"
                            )
                        }

                        is ChatActivityAction -> {
                            // Chat opens in FullScreenActivity, which receives the chat navigation
                            // graph and its start destination as intent extras.
                            val activityIntent = Intent(fragment.context, FullScreenActivity::class.java)
                            activityIntent.putExtra("navigationId", R.navigation.nav_chat)
                            activityIntent.putExtra("navigationStartDestination", R.id.chatFragment)
                            fragment.startActivity(activityIntent)
                        }

                        is EndlessItineraryActivityAction.AddExistingReservationActivityAction -> {
                            // requireActivity throws if the fragment is detached; the lookup
                            // intent is built with SignUpType.CREATE_REQUEST_MERGE.
                            val activity = fragment.requireActivity()
                            val findReservationActivityIntent =
                                FindReservationActivity.createIntent(activity, SignUpType.CREATE_REQUEST_MERGE)
                            fragment.requireActivity().startActivity(findReservationActivityIntent)
                        }

                        is EndlessItineraryActivityAction.BookNowActivityAction -> {
                            val context = fragment.requireContext()
                            // The booking intent is tagged with the fixed origin value
                            // living_itinerary.
                            fragment.startActivity(BookingFlowActivity.createIntent(previousScreen = "living_itinerary", context = context))
                        }

                        is EndlessItineraryActivityAction.SignedInRequiredActivityAction -> {}
                    }
                }
            }
        )
    }
}
