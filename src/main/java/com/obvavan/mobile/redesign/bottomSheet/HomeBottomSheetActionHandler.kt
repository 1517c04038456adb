/*
 * Turns each action chosen in the home bottom sheet into a screen change: fragment navigation
 * built from NavHomeDirections, starting another activity, opening a web page through
 * navigateToMenu, or just closing the sheet. The function reads state held by the fragment, such
 * as originScreen, settingsRepository flags, encryptedSharedPrefManager and menuViewModel's owned
 * properties, user and analytics. Some branches first track an event or start loading in-room
 * dining data and only then navigate. An action type that no branch of the when matches causes
 * nothing to happen.
 */
package com.obvavan.mobile.redesign.bottomSheet

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.navigation.ActionOnlyNavDirections
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.inroomdining.loadWithIrisProvider
import com.obvavan.inroomdining.presentation.actionOnlyDirections
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.usecase.getSingleResidence
import com.obvavan.mobile.datamodule.extensions.isActivityCalendarRedesignEnabled
import com.obvavan.mobile.datamodule.extensions.withTealiumParams
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.eliteCard.EliteCardActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.openGuestCalendar
import com.obvavan.mobile.features.endlessItinerary.presentation.showVoyage
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyActivity
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.signIn.presentation.SignInActivity
import com.obvavan.mobile.redesign.home.model.AllHotelsScreenActivityAction
import com.obvavan.mobile.redesign.home.model.AllReservationsActivityAction
import com.obvavan.mobile.redesign.home.model.AllReservationsGuestCalendarActivityAction
import com.obvavan.mobile.redesign.home.model.AllResidencesScreenActivityAction
import com.obvavan.mobile.redesign.home.model.BookingFlowActivityAction
import com.obvavan.mobile.redesign.home.model.EliteScreenActivityAction
import com.obvavan.mobile.redesign.home.model.GuestCalendarScreenActivityAction
import com.obvavan.mobile.redesign.home.model.HomeScreenActivityAction
import com.obvavan.mobile.redesign.home.model.ItineraryScreenActivityAction
import com.obvavan.mobile.redesign.home.model.LegalAndPrivacyActivityAction
import com.obvavan.mobile.redesign.home.model.MobileKeyActivityAction
import com.obvavan.mobile.redesign.home.model.MultipleResidenceScreenActivityAction
import com.obvavan.mobile.redesign.home.model.MyStaysScreenActivityAction
import com.obvavan.mobile.redesign.home.model.NotSellMyPersonalInfoActivityAction
import com.obvavan.mobile.redesign.home.model.PrivateJetActivityAction
import com.obvavan.mobile.redesign.home.model.PrivateRetreatsActivityAction
import com.obvavan.mobile.redesign.home.model.ProfileScreenActivityAction
import com.obvavan.mobile.redesign.home.model.PropertyScreenActivityAction
import com.obvavan.mobile.redesign.home.model.ReservationActivityAction
import com.obvavan.mobile.redesign.home.model.SettingsScreenActivityAction
import com.obvavan.mobile.redesign.home.model.ShopActivityAction
import com.obvavan.mobile.redesign.home.model.SignInRequiredActivityAction
import com.obvavan.mobile.redesign.home.model.SingleResidenceScreenActivityAction
import com.obvavan.mobile.redesign.home.model.VoyageReservationActivityAction
import com.obvavan.mobile.redesign.home.model.YachtsActivityAction
import com.obvavan.mobile.redesign.myStays.model.MyStaysInitialTab
import com.obvavan.mobile.utilities.compose.findActivity
import com.obvavan.mobileapp.R

// Routes a menu action to its destination; the dismiss action only closes the sheet.
internal fun HomeBottomSheetFragment.handleAction(composeView: ComposeView, action: ActivityAction) {
    // The dismiss check runs before anything else, so closing the sheet needs no activity lookup
    // and none of the routing below.
    if (action is HomeBottomSheetMenuViewModel.DismissBottomSheetAction) {
        dismiss()
        return
    }
    // The activity comes from the compose view's context, and only the property branch uses it.
    // The other branches that launch activities use the fragment's own requireActivity or
    // requireContext.
    val activity = composeView.context.findActivity()
    when (action) {
        is HomeScreenActivityAction -> if (originScreen == "home") {
            // When the sheet was opened from home, the user is already there, so the sheet only
            // closes. From any other origin the home fragment is opened, using the V2 destination
            // when the activity calendar redesign flag is on and the older one when it is off.
            dismiss()
        } else {
            navigation.navigateFragmentToDirections(
                this,
                ArchComponentsNavigationDirections(
                    actionOnlyDirections(NavHomeDirections,
                        if (encryptedSharedPrefManager.isActivityCalendarRedesignEnabled()) R.id.action_global_to_redesignHomeV2Fragment else R.id.action_global_to_redesignHomeFragment)
                ),
                false
            )
        }
        is ItineraryScreenActivityAction -> showItinerary(action.isUserSignedIn)
        is MyStaysScreenActivityAction -> {
            // The click is tracked before navigating, and My Stays always opens on the STAYS tab
            // with the signed-in state carried by the action.
            menuViewModel.trackMyStaysClickEvent()
            navigateToMyStays(action.isUserSignedIn, MyStaysInitialTab.STAYS)
        }
        is GuestCalendarScreenActivityAction -> {
            // A tab on the action takes priority and opens My Stays as signed in. With no tab,
            // maintenance mode only changes state on the origin screen. Otherwise the event is
            // tracked and the itinerary opens. For example, with tab null, maintenance on and
            // origin "my_residences", the residence landing loading flow is set to true and no
            // navigation happens.
            if (action.tab != null) navigateToMyStays(true, action.tab)
            else if (settingsRepository.isInMaintenance) {
                // An origin other than these three strings leaves maintenance mode with no effect
                // at all.
                when (originScreen) {
                    "home" -> homeViewModel.showProfilePreferences()
                    "profile:home" -> profileSharedViewModel.loading.value = true
                    "my_residences" -> residenceLandingViewModel.mutableLoadingFlow.value = true
                }
            } else {
                // The event is recorded with fixed values before navigating, so it is logged even
                // if the navigation does not complete.
                menuViewModel.analyticsManager.trackEvent(
                    "interaction",
                    mapOf(
                        "interaction_type" to "navigation",
                        "interaction_name" to "hamburger menu",
                        "interaction_detail" to "yacht:guest_calendar",
                        "screen_title" to "navigation_menu"
                    )
                )
                // The itinerary destination receives the literal "GuestCalendar" as its argument.
                navigation.navigateFragmentToDirections(
                    this,
                    ArchComponentsNavigationDirections(
                        NavHomeDirections.redesignItineraryAction("GuestCalendar")
                    ),
                    false
                )
            }
        }
        is AllResidencesScreenActivityAction ->
            navigation.navigateFragmentToDirections(
                this,
                ArchComponentsNavigationDirections(NavHomeDirections.searchHomeAction(PropertySearchType.Residences)),
                false
            )
        is AllHotelsScreenActivityAction ->
            navigation.navigateFragmentToDirections(
                this,
                ArchComponentsNavigationDirections(NavHomeDirections.searchHomeAction(PropertySearchType.Hotel)),
                false
            )
        is PrivateRetreatsActivityAction ->
            navigation.navigateFragmentToDirections(
                this,
                ArchComponentsNavigationDirections(
                    actionOnlyDirections(NavHomeDirections, R.id.action_global_to_privateRetreatsHomeFragment)
                ),
                false
            )
        is SettingsScreenActivityAction ->
            navigation.navigateFragmentToDirections(
                this,
                ArchComponentsNavigationDirections(
                    actionOnlyDirections(NavHomeDirections, R.id.action_global_to_settingsFragment)
                ),
                false
            )
        is PropertyScreenActivityAction ->
            activity.startActivity(
                HotelActivity.createHotelIntent(activity, action.propertyCode, "home")
            )
        is AllReservationsActivityAction -> showItinerary(true)
        is EliteScreenActivityAction -> startActivity(EliteCardActivity.createIntent(requireActivity()))
        is SignInRequiredActivityAction -> requireActivity().startActivity(
            SignInActivity.createIntent(
                requireContext(),
                null
            )
        )
        is SingleResidenceScreenActivityAction -> {
            // Navigation needs three things: a single residence, a first owned property that has a
            // domain property, and a non-null user. If any one is missing, the branch does
            // nothing.
            val residence = menuViewModel.ownedProperties.getSingleResidence()
            if (residence != null) {
                // The property is read from the first entry of ownedProperties rather than from
                // the residence found above. Its irdPropertyCode is passed as both arguments to
                // loadWithIrisProvider.
                val property = menuViewModel.ownedProperties.firstOrNull()?.domainProperty
                if (property != null) {
                    menuViewModel.user?.let { user ->
                        menuViewModel.inRoomDiningRepository.loadWithIrisProvider(
                            property.irdPropertyCode,
                            property.irdPropertyCode
                        )
                        // Loading is started first, and then the residence home opens using the
                        // residence's owned id, property id and code together with the user's
                        // goldenId.
                        navigation.navigateFragmentToDirections(
                            this,
                            ArchComponentsNavigationDirections(
                                NavHomeDirections.residenceHomeAction(
                                    residence.propertyOwnedId,
                                    residence.propertyId,
                                    residence.propertyCode,
                                    user.goldenId
                                )
                            ),
                            false
                        )
                    }
                }
            }
        }
        is MultipleResidenceScreenActivityAction -> navigation.navigateFragmentToDirections(
            this,
            ArchComponentsNavigationDirections(
                actionOnlyDirections(NavHomeDirections, R.id.action_global_to_redesignResidenceLandingFragment)
            ),
            false
        )
        is ReservationActivityAction -> {
            // Dining data for the reservation's property is requested with its iris code and
            // property code before the stay page opens. This is the only navigation call in this
            // function that passes true as the last argument.
            menuViewModel.inRoomDiningRepository.loadWithIrisProvider(action.irisPropertyCode, action.propertyCode)
            navigation.navigateFragmentToDirections(
                this,
                ArchComponentsNavigationDirections(
                    NavHomeDirections.stayPageAction(action.confirmationNumber, action.propertyCode)
                ),
                true
            )
        }
        is BookingFlowActivityAction -> startActivity(
            BookingFlowActivity.createIntent(propertyCode = null, previousScreen = "burger", context = requireActivity())
        )
        is MobileKeyActivityAction -> startActivity(MobileKeyActivity.createDefaultIntent(requireActivity()))
        is ShopActivityAction -> action.url.toUri().withTealiumParams(
            menuViewModel.analyticsManager.getVisitorId()
        ).toUri().let {
            // The shop address is parsed, Tealium parameters carrying the analytics visitor id are
            // added, and the result is parsed again. It is then opened with a generic ACTION_VIEW
            // intent, so whichever app handles that URI shows it.
            startActivity(Intent(Intent.ACTION_VIEW, it))
        }
        is PrivateJetActivityAction -> {
            // The native private jet screen is used only when its setting is enabled. Otherwise a
            // fixed web page opens through navigateToMenu.
            if (settingsRepository.isPrivateJetNativeEnabled) {
                navigation.navigateFragmentToDirections(
                    this,
                    ArchComponentsNavigationDirections(
                        actionOnlyDirections(
                            NavHomeDirections,
                            R.id.action_global_to_privateJetScreenFragment
                        )
                    ),
                    false
                )
            } else {
                navigateToMenu("https://www.company.example/privatejet/")
            }
        }
        is YachtsActivityAction -> navigateToMenu("https://www.company.example/yachts/")
        is NotSellMyPersonalInfoActivityAction -> navigateToMenu(action.url)
        is ProfileScreenActivityAction -> {
            // Signed-in users go to the profile through a global action. Others go to the
            // unauthenticated profile through an action that starts from the redesign home
            // fragment, built directly with ActionOnlyNavDirections.
            val direction = if (action.isUserSignedIn) {
                actionOnlyDirections(NavHomeDirections, R.id.action_global_to_profileFragment)
            } else {
                ActionOnlyNavDirections(R.id.action_redesignHomeFragment_to_unAuthenticatedProfileFragment)
            }
            // Both profile directions are wrapped and navigated in the same way, with false as the
            // last argument.
            navigation.navigateFragmentToDirections(this, ArchComponentsNavigationDirections(direction), false)
        }
        is VoyageReservationActivityAction -> showVoyage(action.confirmationNumber, action.propertyCode)
        is AllReservationsGuestCalendarActivityAction -> openGuestCalendar()
        is LegalAndPrivacyActivityAction -> navigation.navigateFragmentToDirections(
            this,
            ArchComponentsNavigationDirections(
                actionOnlyDirections(NavHomeDirections, R.id.action_global_to_legal_and_privacy)
            ),
            false
        )
    }
}
