/*
 * Hosts the signed-in home screen as a Compose view and sends its user actions to navigation,
 * dialogs or the booking flow. HomeViewModel's refreshRequestsFlow is set back to false in three
 * places: when content reports loaded, when the fragment stops, and four seconds after
 * onMaintenanceEffect starts. Once its view exists, the fragment registers itself on
 * MainNavigationSignedInActivity and clears that reference when the view is destroyed, so the
 * activity only holds it while a view exists. Every navigation call wraps generated directions in
 * ArchComponentsNavigationDirections and passes them to the injected Navigation.
 */
package com.obvavan.mobile.redesign.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationSignedInActivity
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.utilities.UpcomingTripDeepLinkDestination
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HomeScreenFragment : Fragment() {

    /**
     * Scoped to the activity, so this instance and its refresh flag are shared with the host
     * activity and anything else using its view model store.
     */
    val homeViewModel by activityViewModel<HomeViewModel>()
    val navigation by inject<Navigation>()
    val alertController by inject<AlertController>()
    val textRepository by inject<TextRepository>()
    val settingsRepository by inject<SettingsRepository>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing with the view lifecycle also cancels the refresh effect, so a pending
            // refresh reset is dropped when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeScreenContent(this@HomeScreenFragment).themedContent()
            }
        }
    }

    /**
     * Clears the refresh flag only if the calling coroutine survives the full delay; a
     * cancellation during the delay leaves the flag unchanged.
     */
    suspend fun onMaintenanceEffect(homeViewModel: HomeViewModel) {
        delay(REFRESH_RESET_DELAY_MS)
        // Reset refresh state after the delay
        homeViewModel.refreshRequestsFlow.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops the observer with the view, so a recreated view
        // does not add a second one; a false value leaves the flag alone.
        homeViewModel.contentLoadedLiveData.observe(viewLifecycleOwner) { isLoaded ->
            if (isLoaded) {
                homeViewModel.refreshRequestsFlow.value = false
            }
        }

        (activity as? MainNavigationSignedInActivity)?.homeScreenFragment = this
    }

    override fun onResume() {
        super.onResume()
        // A visible home screen is tracked and may offer the general survey.
        HomeCallbackHandler(this, 2).invoke(!isHidden)
    }

    override fun onStop() {
        super.onStop()
        // Clearing on stop keeps a refresh request from staying set while the screen is not
        // visible.
        homeViewModel.refreshRequestsFlow.value = false
    }

    /**
     * Dropping the activity's reference here keeps it from pointing at a fragment whose view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        (activity as? MainNavigationSignedInActivity)?.homeScreenFragment = null
    }

    /**
     * The maintenance check comes first, so while in maintenance neither the booking flow nor the
     * sign-in dialog appears and profile preferences are shown instead.
     */
    fun showBookingOrSignIn(showBooking: Boolean) {
        // Check for maintenance before booking
        if (settingsRepository.isInMaintenance) {
            homeViewModel.showProfilePreferences()
            return
        }

        if (showBooking) {
            // The booking flow starts without a property code and records "home" as the previous
            // screen.
            startActivity(
                BookingFlowActivity.createIntent(propertyCode = null, previousScreen = "home", context = requireActivity()),
            )
        } else {
            // Shows a dialog with no title and the "signInToAccess" text from the "global" group;
            // the positive button is handled by OnPositiveSignInButtonClick.
            alertController.showDialogWithDefaults(
                context = requireContext(),
                title = null,
                description = textRepository.getText(
                    "global",
                    "signInToAccess",
                ),
                positiveButtonClickListener = HomeSignOutClickListener.OnPositiveSignInButtonClick(requireContext()),
            )
        }
    }

    /**
     * The URL is forwarded unchanged as the browser destination's argument.
     */
    fun navigateToBrowser(url: String) {
        navigation.navigateFragmentToDirections(
            fragment = this,
            navigationDirections = ArchComponentsNavigationDirections(
                HomeScreenFragmentDirections.actionRedesignHomeFragmentToBrowserFragment(url = url),
            ),
        )
    }

    fun navigateToPropertySearch(propertySearchType: PropertySearchType) {
        navigation.navigateFragmentToDirections(
            fragment = this,
            navigationDirections = ArchComponentsNavigationDirections(
                HomeScreenFragmentDirections.actionRedesignHomeFragmentToSearchHomeFragment(propertySearchType = propertySearchType),
            ),
        )
    }

    /** Opens the stay, its itinerary or the stays list that an upcoming-trip link names. */
    fun navigateToUpcomingTrip(destination: UpcomingTripDeepLinkDestination) {
        // Exhaustive over the three destination kinds: Stay and Itinerary pass confirmation number
        // and property code, while MyStays opens the list with the fixed "STAYS" argument.
        val directions = when (destination) {
            is UpcomingTripDeepLinkDestination.Stay ->
                NavHomeDirections.stayPageAction(destination.confirmationNumber, destination.propertyCode)
            is UpcomingTripDeepLinkDestination.Itinerary ->
                NavHomeDirections.newItineraryAction(destination.confirmationNumber, destination.propertyCode)
            UpcomingTripDeepLinkDestination.MyStays -> NavHomeDirections.myStaysAction("STAYS")
        }
        navigation.navigateFragmentToDirections(this, ArchComponentsNavigationDirections(directions))
    }

    companion object {
        /**
         * Read only by onMaintenanceEffect, as the wait before the refresh flag is reset.
         */
        private const val REFRESH_RESET_DELAY_MS = 4_000L // 4 seconds
    }
}
