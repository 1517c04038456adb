/*
 * Shows the home navigation menu as a bottom-sheet dialog with Compose content, and turns a tapped
 * menu label into a screen change, a web page, a sign-in prompt or a signal to the screen that
 * opened it. The companion's show stores the origin screen in the arguments, and every routing
 * decision reads it back through originScreen. While settings report maintenance, the
 * account-related items do not navigate; they set a flag on one of three activity-scoped view
 * models, chosen by origin screen. The guest or signed-in check comes from the menu view model's
 * user, compared against noUser.
 */
package com.obvavan.mobile.redesign.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.navigation.ActionOnlyNavDirections
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.signIn.presentation.SignInActivity
import com.obvavan.mobile.redesign.home.HomeScreenFragmentDirections
import com.obvavan.mobile.redesign.home.HomeViewModel
import com.obvavan.mobile.redesign.myStays.model.MyStaysInitialTab
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingViewModel
import com.obvavan.mobileapp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HomeBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * These view models are scoped to the host activity, so a flag set here is seen by any screen
     * that obtains the same activity-scoped instance.
     */
    val menuViewModel by activityViewModel<HomeBottomSheetMenuViewModel>()
    val homeViewModel by activityViewModel<HomeViewModel>()
    val residenceLandingViewModel by activityViewModel<ResidenceLandingViewModel>()
    val profileSharedViewModel by activityViewModel<ProfileSharedViewModel>()

    val textRepository by inject<TextRepository>()
    val navigation by inject<Navigation>()
    val settingsRepository by inject<SettingsRepository>()
    val encryptedSharedPrefManager: EncryptedSharedPrefManager by inject()

    /**
     * Empty when there are no arguments or the key is absent, as happens if the fragment is
     * created without going through show; an empty origin matches none of the routing cases below.
     */
    val originScreen: String get() = arguments?.getString(ORIGIN_SCREEN_EXTRA) ?: ""

    /** Signed in once the menu's load found a user. */
    private val isAuthenticated: Boolean get() = (menuViewModel.user ?: noUser) != noUser

    override fun getTheme() = R.style.Theme_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment view's lifecycle, so the content is
        // torn down when the view is destroyed rather than when it leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomeBottomSheetComposable(this@HomeBottomSheetFragment, this, 0)()
        }
    }

    /**
     * Maps the string resource id of the tapped label to an action, then always dismisses the
     * sheet, even for the home item, which does nothing, and for ids with no branch.
     */
    private fun handleMenuContentClicked(itemId: Int) {
        when (itemId) {
            R.string.landing_nav_home_floating_button_home -> {

            }
            R.string.landing_nav_home_floating_button_itinerary -> {
                showItinerary(isAuthenticated)
            }
            R.string.landing_nav_home_floating_button_profile -> {
                // Reads the property once into a local that shadows it, so both checks below use
                // the same value.
                val isAuthenticated = isAuthenticated

                if (isAuthenticated) {
                    // The maintenance check applies only to signed-in users; guests go to sign-in
                    // even during maintenance.
                    if (settingsRepository.isInMaintenance) {
                        when(originScreen){
                            "home" -> {
                                homeViewModel.showProfilePreferences()
                            }
                            "profile:home" ->  profileSharedViewModel.loading.value = true
                            "my_residences" -> {
                                residenceLandingViewModel.mutableLoadingFlow.value = true
                            }
                        }
                    } else {
                        navigation.navigateFragmentToDirections(
                            this,
                            ArchComponentsNavigationDirections(
                                navDirections = NavHomeDirections.profileAction(
                                    isUserOriginScreen = true
                                )
                            ),
                            false
                        )
                    }
                } else {
                    // Sign-in opens as a new activity with a null second argument, on top of the
                    // current screen.
                    requireActivity().startActivity(SignInActivity.createIntent(requireContext(), null))
                }
            }
            R.string.landing_nav_home_floating_button_stays -> {
                navigateToMyStays(
                    isAuthenticated,
                    MyStaysInitialTab.MY_STAYS
                )
            }
            R.string.landing_nav_home_floating_button_residences -> {
                navigateToMyStays(
                    isAuthenticated = isAuthenticated,
                    myStaysInitialTab = MyStaysInitialTab.RESIDENCES
                )
            }
            // Each content item looks up its page address in the text repository by key and opens
            // it in the in-app web screen.
            R.string.landing_nav_home_floating_button_dining -> {
                navigateToMenu(textRepository.getText(TextBase.CommonKeys.FLOATING_ACTION_BAR_DINING_WEB))
            }
            R.string.landing_nav_home_floating_button_activities -> {
                navigateToMenu(textRepository.getText(TextBase.CommonKeys.FLOATING_ACTION_BAR_ACTIVITIES_WEB))
            }
            R.string.landing_nav_home_floating_button_spa -> {
                navigateToMenu(textRepository.getText(TextBase.CommonKeys.FLOATING_ACTION_BAR_SPA_WEB))
            }
            R.string.landing_nav_home_floating_button_meetings -> {
                navigateToMenu(textRepository.getText(TextBase.CommonKeys.FLOATING_ACTION_BAR_MEETING_WEB_PAGE))
            }
            R.string.landing_nav_home_floating_button_weddings_and_social -> {
                navigateToMenu(textRepository.getText(TextBase.CommonKeys.FLOATING_ACTION_BAR_WEDDING_WEB))
            }
            R.string.landing_nav_home_floating_button_shopping -> {
                navigateToMenu(textRepository.getText(TextBase.CommonKeys.FLOATING_ACTION_BAR_BOUTIQUE_WEB))
            }
            R.string.landing_nav_home_floating_button_international -> {

                navigateToMenu(
                    textRepository.getText(TextBase.CommonKeys.FLOATING_ACTION_BAR_INTERNATIONAL_WEB)
                )
            }

            else -> {}
        }
        dismiss()
    }


    /**
     * Opens the given address through the URL destination reached from the home screen, always
     * tagged with the screen value "burger".
     */
    fun navigateToMenu(url: String) {
        navigation.navigateFragmentToDirections(
            this,
            ArchComponentsNavigationDirections(
                navDirections = HomeScreenFragmentDirections.navigateToUrl(
                    url = url,
                    screen = "burger"
                )
            ),
            false
        )
    }


    /**
     * The checks run in order and the first match wins, so opening the itinerary from the
     * itinerary screen only closes the sheet, even during maintenance.
     */
    fun showItinerary(
        isAuthenticated: Boolean
    ) {
        when {
            originScreen == "living_itinerary" -> {
                dismiss()
            }
            // While in maintenance the origin screen handles it instead of navigating
            settingsRepository.isInMaintenance -> {
                // Only these three origins react; for any other origin, such as an empty one,
                // nothing happens and the sheet just closes.
                when(originScreen){
                    "home" -> {
                        homeViewModel.showProfilePreferences()
                    }
                    "profile:home" ->  profileSharedViewModel.loading.value = true
                    "my_residences" -> {
                        residenceLandingViewModel.mutableLoadingFlow.value = true
                    }
                }
            }
            else -> {
                navigation.navigateFragmentToDirections(
                    this,
                    ArchComponentsNavigationDirections(
                        navDirections = if (isAuthenticated)
                            NavHomeDirections.redesignItineraryAction(
                                itineraryType = "StayItinerary"
                            )
                        else
                            ActionOnlyNavDirections(R.id.action_redesignHomeFragment_to_unAuthenticatedItineraryFragment)
                    ),
                    false
                )
            }
        }
    }

    /**
     * Same order of checks as showItinerary, with one more step: a guest who passes the first two
     * checks is sent to sign-in rather than to the list.
     */
    fun navigateToMyStays(
        isAuthenticated: Boolean,
        myStaysInitialTab: MyStaysInitialTab
    ) {
        when {
            originScreen == "stay:my_stays" -> {
                dismiss()
            }
            // While in maintenance the origin screen handles it instead of navigating
            settingsRepository.isInMaintenance -> {
                when(originScreen){
                    "home" -> {
                        homeViewModel.showProfilePreferences()
                    }
                    "profile:home" ->  profileSharedViewModel.loading.value = true
                    "my_residences" -> {
                        residenceLandingViewModel.mutableLoadingFlow.value = true
                    }
                }
            }
            isAuthenticated -> {
                navigation.navigateFragmentToDirections(
                    this,
                    ArchComponentsNavigationDirections(
                        navDirections = NavHomeDirections.myStaysAction(myStaysInitialTab.name)
                    ),
                    false
                )
            }
            else -> {
                requireActivity().startActivity(SignInActivity.createIntent(requireContext(), null))
            }
        }
    }

    companion object {
        private const val ORIGIN_SCREEN_EXTRA = "origin_screen"

        /**
         * The only path shown that sets the origin screen argument; the tag lets the fragment
         * manager find the sheet later by name.
         */
        fun show(originScreen: String, fragmentManager: FragmentManager) {
            val args = Bundle().apply {
                putString(ORIGIN_SCREEN_EXTRA, originScreen)
            }
            HomeBottomSheetFragment().apply {
                arguments = args
            }.show(fragmentManager, "HamburgerNavigationBottomSheetFragment")
        }
    }
}
