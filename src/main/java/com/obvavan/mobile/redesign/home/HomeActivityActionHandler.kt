/*
 * Turns each home-screen ActivityAction into its effect on the hosting HomeScreenFragment:
 * refreshing or updating its homeViewModel, navigating through fragment.navigation with
 * arch-component directions, starting other activities, or showing the home bottom sheet. The
 * handler keeps no state of its own beyond the fragment reference, so everything it reads or
 * changes lives on the fragment and its view model. Branches that call requireContext, requireView
 * or requireActivity need the fragment attached with its view created, because those calls throw
 * IllegalStateException otherwise. Several branches that leave the screen hide the onboarding card
 * first.
 */
package com.obvavan.mobile.redesign.home

import android.content.Intent
import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.usecase.getSingleResidence
import com.obvavan.mobile.datamodule.extensions.withTealiumParams
import com.obvavan.mobile.features.eliteCard.EliteCardActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.openGuestCalendar
import com.obvavan.mobile.features.endlessItinerary.presentation.showVoyage
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyActivity
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.home.ProfileHomeSectionType
import com.obvavan.mobile.features.signIn.presentation.SignInActivity
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAction
import com.obvavan.mobile.redesign.home.model.AllReservationsActivityAction
import com.obvavan.mobile.redesign.home.model.AllReservationsGuestCalendarActivityAction
import com.obvavan.mobile.redesign.home.model.BookingFlowActivityAction
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.EliteScreenActivityAction
import com.obvavan.mobile.redesign.home.model.MobileKeyActivityAction
import com.obvavan.mobile.redesign.home.model.MultipleResidenceScreenActivityAction
import com.obvavan.mobile.redesign.home.model.PromoCardActivityAction
import com.obvavan.mobile.redesign.home.model.PullToRefreshActivityAction
import com.obvavan.mobile.redesign.home.model.ReservationActivityAction
import com.obvavan.mobile.redesign.home.model.SearchScreenActivityAction
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction
import com.obvavan.mobile.redesign.home.model.SignInRequiredActivityAction
import com.obvavan.mobile.redesign.home.model.SingleResidenceScreenActivityAction
import com.obvavan.mobile.redesign.home.model.VoyageReservationActivityAction
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetFragment
import com.obvavan.mobileapp.R

/**
 * Holds only the fragment it was built with, so it must not be used after that fragment is
 * detached.
 */
class HomeActivityActionHandler(
    private val fragment: HomeScreenFragment
) : ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        // Dispatch is by the runtime type of the action; an action that matches no branch falls
        // through with no effect, so a new action type needs its own branch here.
        when (action) {
            is PullToRefreshActivityAction -> {
                fragment.homeViewModel.refreshData()
            }

            is ShowBottomSheetActivityAction -> {
                // The onboarding card is hidden before the sheet is shown, the same step the chat
                // and search branches take before they navigate.
                fragment.homeViewModel.hideOnboardingCard()
                HomeBottomSheetFragment.show(
                    originScreen = "home",
                    fragmentManager = fragment.parentFragmentManager
                )
            }

            is ChatActivityAction -> {
                // Sign-in state is read from the view model's current uiModel; a signed-out user
                // gets a sign-in prompt, and the onboarding card is left as it is.
                if (fragment.homeViewModel.uiModel.isUserSignedIn) {
                    fragment.homeViewModel.hideOnboardingCard()
                    val context = fragment.requireContext()
                    // Chat has no activity of its own here; it opens in FullScreenActivity, with
                    // the chat navigation graph and the chat fragment as start destination passed
                    // as extras under the keys navigationId and navigationStartDestination.
                    val intent = Intent(context, FullScreenActivity::class.java).apply {
                        putExtra("navigationId", R.navigation.nav_chat)
                        putExtra(
                            "navigationStartDestination",
                            R.id.chatFragment
                        )
                    }
                    fragment.startActivity(intent)
                } else {
                    fragment.alertController.showSignInPrompt(fragment.requireContext())
                }
            }

            is SearchScreenActivityAction -> {
                fragment.homeViewModel.hideOnboardingCard()
                // A global action is used, so the search destination is reached without a route
                // tied to the home fragment.
                val directions = ActionOnlyNavDirections(
                    R.id.action_global_to_redesignGlobalSearchFragment
                )
                fragment.navigation.navigateToDirections(
                    fragment.requireView(),
                    ArchComponentsNavigationDirections(directions)
                )
            }

            is AllReservationsActivityAction -> {
                val directions =
                    HomeScreenFragmentDirections.actionRedesignHomeFragmentToRedesignItineraryFragment()
                // This overload takes the fragment itself instead of its view; the same call with
                // false is used for the itinerary, residence landing, private retreats, private
                // jet and about-hotel routes.
                fragment.navigation.navigateFragmentToDirections(
                    fragment,
                    ArchComponentsNavigationDirections(directions),
                    false
                )
            }

            is EliteScreenActivityAction -> {
                fragment.startActivity(EliteCardActivity.createIntent(fragment.requireActivity()))
            }

            is SignInRequiredActivityAction -> {
                // Sign-in is the only launch in this handler started from the host activity rather
                // than from the fragment.
                val intent = SignInActivity.createIntent(fragment.requireContext(), null)
                fragment.requireActivity().startActivity(intent)
            }

            is SingleResidenceScreenActivityAction -> {
                // Three values must all be present: the single residence found among the view
                // model items, the domain property of the first item, and the user; if any of them
                // is null the action does nothing.
                val property = fragment.homeViewModel.items.getSingleResidence()
                val domainProperty = fragment.homeViewModel.items.firstOrNull()?.domainProperty
                val user = fragment.homeViewModel.user
                if (property != null && domainProperty != null && user != null) {
                    // Property codes are stored on the view model before navigating, as the hotel
                    // reservation branch also does.
                    fragment.homeViewModel.setPropertyCodes(
                        irisPropertyCode = domainProperty.irdPropertyCode,
                        propertyCode = domainProperty.propertyCode
                    )
                    // The user's goldenId is one of the route arguments, which is why a null user
                    // stops the navigation.
                    val directions = HomeScreenFragmentDirections.navigateToResidenceHome(
                        ownedPropertyId = property.propertyOwnedId,
                        propertyId = property.propertyId,
                        propertyCode = property.propertyCode,
                        goldenId = user.goldenId
                    )
                    fragment.navigation.navigateToDirections(
                        fragment.requireView(),
                        ArchComponentsNavigationDirections(directions)
                    )
                }
            }

            is MultipleResidenceScreenActivityAction -> {
                val directions =
                    ActionOnlyNavDirections(R.id.action_redesignHomeFragment_to_redesignResidenceLandingFragment)
                fragment.navigation.navigateFragmentToDirections(
                    fragment,
                    ArchComponentsNavigationDirections(directions),
                    false
                )
            }

            is ReservationActivityAction -> {
                // Only HOTEL reservations record property codes and go to the stay page; every
                // other type goes to the voyage page with the same confirmation number and
                // property code.
                if (action.reservationType == ReservationType.HOTEL) {
                    fragment.homeViewModel.setPropertyCodes(action.irisPropertyCode, action.propertyCode)
                    val navDirections =
                        NavHomeDirections.stayPageAction(action.confirmationNumber, action.propertyCode)
                    // Neither reservation route restores saved back-stack state (the navigator's
                    // default).
                    fragment.navigation.navigateToDirections(
                        fragment.requireView(),
                        ArchComponentsNavigationDirections(navDirections)
                    )
                } else {
                    val navDirections =
                        NavHomeDirections.voyageAction(action.confirmationNumber, action.propertyCode)
                    fragment.navigation.navigateToDirections(
                        fragment.requireView(),
                        ArchComponentsNavigationDirections(navDirections)
                    )
                }
            }

            is BookingFlowActivityAction -> {
                // This branch always passes true, while the promo BookRoom branch passes the
                // action's isUserSignedIn flag instead.
                fragment.showBookingOrSignIn(showBooking = true)
            }

            is MobileKeyActivityAction -> {
                fragment.startActivity(MobileKeyActivity.createDefaultIntent(fragment.requireActivity()))
            }

            is HomeViewModel.HideOnboardingCardActivityAction -> {
                fragment.homeViewModel.hideOnboardingCard()
            }

            is PromoCardActivityAction -> {
                // A nested when over the promo card's configured action; action.content is opened
                // in the browser by the web branches, turned into a URI by ShopObvaVan, and passed
                // as the argument of the about-hotel route by OpenProperty.
                when (action.promoCardAction) {
                    HomeConfigurableCardAction.BookRoom -> fragment.showBookingOrSignIn(action.isUserSignedIn)
                    // Hotel and residence exploration share navigateToPropertySearch and differ
                    // only in the PropertySearchType they pass.
                    HomeConfigurableCardAction.ExploreHotels -> fragment.navigateToPropertySearch(
                        PropertySearchType.Hotel
                    )
                    HomeConfigurableCardAction.ExploreResidences -> fragment.navigateToPropertySearch(
                        PropertySearchType.Residences
                    )
                    HomeConfigurableCardAction.ExplorePrivateRetreats -> {
                        val directions = ActionOnlyNavDirections(
                            R.id.action_global_to_privateRetreatsHomeFragment
                        )
                        fragment.navigation.navigateFragmentToDirections(
                            fragment,
                            ArchComponentsNavigationDirections(directions),
                            false
                        )
                    }

                    HomeConfigurableCardAction.ExplorePrivateJet -> {
                        // When the native private jet screen is turned off in settings, the card's
                        // content is opened in the browser instead.
                        if (fragment.settingsRepository.isPrivateJetNativeEnabled) {
                            val directions = ActionOnlyNavDirections(
                                R.id.action_global_to_privateJetScreenFragment
                            )
                            fragment.navigation.navigateFragmentToDirections(
                                fragment,
                                ArchComponentsNavigationDirections(directions),
                                false
                            )
                        } else {
                            fragment.navigateToBrowser(action.content)
                        }
                    }

                    HomeConfigurableCardAction.ShopObvaVan -> {
                        // The content is parsed, tagged with Tealium parameters carrying the
                        // analytics visitor id, and parsed again because withTealiumParams gives
                        // back text; the result goes to whatever app handles ACTION_VIEW, not to
                        // navigateToBrowser.
                        val uri = Uri.parse(
                            Uri.parse(action.content)
                                .withTealiumParams(fragment.homeViewModel.analyticsManager.getVisitorId())
                        )
                        fragment.startActivity(
                            Intent(Intent.ACTION_VIEW, uri)
                        )
                    }

                    HomeConfigurableCardAction.OpenWebUrl -> fragment.navigateToBrowser(action.content)
                    HomeConfigurableCardAction.OpenProperty -> {
                        val directions = HomeScreenFragmentDirections.navigateToAboutHotel(action.content)
                        fragment.navigation.navigateFragmentToDirections(
                            fragment,
                            ArchComponentsNavigationDirections(directions),
                            false
                        )
                    }

                    HomeConfigurableCardAction.Unknown -> {} // NOOP
                }
            }

            is HomeViewModel.TrackOnboardingActivityAction -> {
                // Logged as a screen view rather than an interaction event, under the onboarding
                // intro screen name with a site section attribute.
                fragment.homeViewModel.analyticsManager.trackScreen(
                    "onboarding:intro",
                    hashMapOf("site_section" to "home screen and nav")
                )
            }

            is HomeViewModel.StartProfilePreferencesAction -> {
                // Opens the profile activity directly on the stay preferences section.
                val intent = ProfileActivity.createIntent(
                    context = fragment.requireActivity(),
                    type = ProfileHomeSectionType.StayPreferences,
                    propertyCode = "",
                    previousScreen = ""
                )
                fragment.startActivity(intent)
            }

            is HomeViewModel.ProfilePreferencesClosedAction -> {
                // Clearing this flag marks the preferences sheet as closed; SheetHideAction sends
                // this action once a hide leaves the sheet not visible.
                fragment.homeViewModel.isProfilePreferencesSheetVisible.value = false
            }

            is VoyageReservationActivityAction -> fragment.showVoyage(
                confirmationNumber = action.confirmationNumber,
                propertyCode = action.propertyCode
            )

            is AllReservationsGuestCalendarActivityAction -> fragment.openGuestCalendar()
        }
    }
}
