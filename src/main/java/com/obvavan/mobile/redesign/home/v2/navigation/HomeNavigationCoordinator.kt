/*
 * Turns each HomeNavigationAction raised by the V2 home screen into one concrete step: starting an
 * activity, navigating the fragment, showing a bottom sheet or sign-in prompt, or copying text to
 * the clipboard. handleAction is the single entry point, and every in-app destination goes through
 * the private navigate helper, which wraps the NavDirections for the shared Navigation service.
 * SettingsRepository gates booking during maintenance and picks the native or web private jet
 * screen. The optional HomeViewModel supplies sign-in state, residences and the user; when it is
 * null, chat falls back to the sign-in prompt and the single residence action does nothing.
 */
package com.obvavan.mobile.redesign.home.v2.navigation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.usecase.getSingleResidence
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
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
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetFragment
import com.obvavan.mobile.redesign.home.HomeScreenFragmentDirections
import com.obvavan.mobile.redesign.home.v2.HomeScreenV2Fragment
import com.obvavan.mobile.redesign.home.v2.model.HomeNavigationAction
import com.obvavan.mobileapp.R
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.redesign.home.HomeViewModel

/**
 * Coordinates navigation actions from Home V2.
 */
class HomeNavigationCoordinator(
    private val navigation: Navigation,
    private val alertController: AlertController,
    private val settingsRepository: SettingsRepository,
    private val homeViewModel: HomeViewModel?
) {
    /**
     * Carries out one navigation action of the home screen from [fragment], the way the first
     * home screen does for the same actions.
     */
    fun handleAction(action: HomeNavigationAction, fragment: HomeScreenV2Fragment) {
        when (action) {
            HomeNavigationAction.OpenBookingFlow -> {
                // Booking is not offered while the app is in maintenance.
                if (!settingsRepository.isInMaintenance) {
                    // No property is preselected, so the booking flow starts from its own first
                    // step, with "home" passed as the previous screen.
                    fragment.startActivity(
                        BookingFlowActivity.createIntent(propertyCode = null, previousScreen = "home", context = fragment.requireActivity())
                    )
                }
            }
            HomeNavigationAction.OpenSearch -> navigate(fragment, ActionOnlyNavDirections(R.id.action_global_to_redesignGlobalSearchFragment))
            HomeNavigationAction.OpenChat -> {
                // Chat needs a signed-in user; otherwise only a sign-in prompt is shown.
                if (homeViewModel?.uiModel?.isUserSignedIn == true) {
                    val intent = Intent(fragment.requireContext(), FullScreenActivity::class.java).apply {
                        // These two extras pick the chat navigation graph and its start
                        // destination inside the generic full-screen activity.
                        putExtra("navigationId", R.navigation.nav_chat)
                        putExtra("navigationStartDestination", R.id.chatFragment)
                    }
                    fragment.startActivity(intent)
                } else {
                    alertController.showSignInPrompt(fragment.requireContext())
                }
            }
            HomeNavigationAction.OpenMobileKey -> fragment.startActivity(MobileKeyActivity.createDefaultIntent(fragment.requireActivity()))
            // The itinerary destination receives the literal "StayItinerary" as its argument.
            HomeNavigationAction.OpenStayItinerary -> navigate(fragment, NavHomeDirections.actionGlobalToRedesignItineraryFragment("StayItinerary"))
            HomeNavigationAction.OpenElite -> fragment.startActivity(EliteCardActivity.createIntent(fragment.requireActivity()))
            // The menu sheet is shown through the fragment's parent manager, so it is hosted by
            // the same manager that holds the home fragment.
            HomeNavigationAction.OpenHamburgerMenu -> HomeBottomSheetFragment.show(originScreen = "home", fragmentManager = fragment.parentFragmentManager)
            HomeNavigationAction.OpenSignIn -> fragment.startActivity(SignInActivity.createIntent(fragment.requireContext(), null))
            // Preferences open with empty strings for property code and previous screen, so no
            // property context is passed.
            HomeNavigationAction.StartProfilePreferences -> fragment.startActivity(
                ProfileActivity.createIntent(
                    context = fragment.requireActivity(),
                    type = ProfileHomeSectionType.StayPreferences,
                    propertyCode = "",
                    previousScreen = ""
                )
            )
            is HomeNavigationAction.OpenItinerary -> {
                // Hotel stays open the stay page; every other type opens the voyage page.
                if (action.reservationType == ReservationType.HOTEL) {
                    // The stay page takes the property code as it is, while the voyage branch
                    // below turns a null code into an empty string.
                    navigate(fragment, NavHomeDirections.stayPageAction(action.confirmationNumber, action.propertyCode))
                } else {
                    fragment.showVoyage(action.confirmationNumber, action.propertyCode.orEmpty())
                }
            }
            is HomeNavigationAction.OpenVoyageReservation -> fragment.showVoyage(action.stay.confirmationNumber, action.stay.propertyCode)
            HomeNavigationAction.OpenGuestCalendar -> fragment.openGuestCalendar()
            is HomeNavigationAction.HandlePromoCard -> when (action.action) {
                // Sign-in here is read from the card action's own flag, not from the view model as
                // for chat.
                HomeConfigurableCardAction.BookRoom -> if (action.isUserSignedIn) {
                    // Re-entering handleAction sends the card through the OpenBookingFlow branch,
                    // so the maintenance check applies here too.
                    handleAction(HomeNavigationAction.OpenBookingFlow, fragment)
                } else {
                    alertController.showSignInPrompt(fragment.requireContext())
                }
                HomeConfigurableCardAction.ExploreHotels ->
                    navigate(fragment, NavHomeDirections.actionGlobalToSearchHomeFragment(PropertySearchType.Hotel))
                HomeConfigurableCardAction.ExploreResidences ->
                    navigate(fragment, NavHomeDirections.actionGlobalToSearchHomeFragment(PropertySearchType.Residences))
                HomeConfigurableCardAction.ExplorePrivateRetreats ->
                    navigate(fragment, ActionOnlyNavDirections(R.id.action_global_to_privateRetreatsHomeFragment))
                // With the native flag off, the card's content is used as the URL for the in-app
                // browser instead.
                HomeConfigurableCardAction.ExplorePrivateJet -> if (settingsRepository.isPrivateJetNativeEnabled) {
                    navigate(fragment, ActionOnlyNavDirections(R.id.action_global_to_privateJetScreenFragment))
                } else {
                    navigate(fragment, NavHomeDirections.actionGlobalToBrowserFragment(action.content))
                }
                HomeConfigurableCardAction.ShopObvaVan ->
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.content)))
                HomeConfigurableCardAction.OpenWebUrl -> navigate(fragment, NavHomeDirections.actionGlobalToBrowserFragment(action.content))
                HomeConfigurableCardAction.OpenProperty -> {
                    // The about page has no global action, so its destination is named directly,
                    // with the arguments of the first home screen's action.
                    val aboutHotel = HomeScreenFragmentDirections.navigateToAboutHotel(action.content)
                    navigate(fragment, object : NavDirections {
                        override val actionId: Int = R.id.aboutHotelFragment
                        // Only the argument bundle of the generated directions is reused; its own
                        // action id is replaced by the destination id above.
                        override val arguments = aboutHotel.arguments
                    })
                }
                // Empty cards do nothing.
                HomeConfigurableCardAction.Unknown -> {}
            }
            HomeNavigationAction.OpenMultipleResidences ->
                navigate(fragment, ActionOnlyNavDirections(R.id.action_global_to_redesignResidenceLandingFragment))
            // With no view model nothing happens, since let is skipped.
            HomeNavigationAction.OpenSingleResidence -> homeViewModel?.let { viewModel ->
                // The single owned residence, its first property and the user must all be known.
                val residence = viewModel.items.getSingleResidence()
                val user = viewModel.user
                // If either the residence or the user is missing, the tap is dropped without any
                // message.
                if (residence != null && user != null) {
                    navigate(
                        fragment,
                        NavHomeDirections.residenceHomeAction(residence.propertyOwnedId, residence.propertyId, residence.propertyCode, user.goldenId)
                    )
                }
            }
            is HomeNavigationAction.OpenReservation -> navigate(fragment, NavHomeDirections.stayPageAction(action.stay.confirmationNumber, action.stay.propertyCode))
            is HomeNavigationAction.CopyConfirmation -> {
                // The typed getSystemService lookup can return null, hence the safe call on the
                // next line.
                val clipboard = fragment.requireContext().getSystemService(ClipboardManager::class.java)
                // The confirmation number becomes the clipboard's primary clip, replacing whatever
                // was there.
                clipboard?.setPrimaryClip(ClipData.newPlainText("confirmationNumber", action.confirmationNumber))
            }
        }
    }

    private fun navigate(fragment: HomeScreenV2Fragment, directions: NavDirections) {
        // Every NavDirections is wrapped in ArchComponentsNavigationDirections here, so all in-app
        // moves share this single path through the Navigation service.
        navigation.navigateFragmentToDirections(fragment, ArchComponentsNavigationDirections(directions), false)
    }

    companion object
}
