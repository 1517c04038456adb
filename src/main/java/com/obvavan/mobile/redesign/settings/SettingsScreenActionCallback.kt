/*
 * Turns actions raised by the settings UI into work done through the owning fragment: showing the
 * bottom sheet, toggling dark mode through the view model, navigating with generated directions,
 * starting activities, or prompting sign-in. The fragment builds one of these and hands it to its
 * composable content, so every branch works through the fragment's injected view model, navigation
 * and alert controller and needs the fragment to be attached.
 */
package com.obvavan.mobile.redesign.settings

import android.content.Intent
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.burger.wro.WroContactActivity
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetFragment
import com.obvavan.mobile.redesign.home.model.ChangeAppLanguageActivityAction
import com.obvavan.mobile.redesign.home.model.ChangeAppThemeActivityAction
import com.obvavan.mobile.redesign.home.model.ContactUsActivityAction
import com.obvavan.mobile.redesign.home.model.OpenWroContactActivityAction
import com.obvavan.mobile.redesign.home.model.RequestFolioActivityAction
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction
import com.obvavan.mobile.redesign.home.model.SignInRequiredActivityAction

/**
 * Handles the actions raised by the settings screen UI on behalf of its fragment.
 */
class SettingsScreenActionCallback(private val fragment: SettingsScreenFragment) : ActivityActionCallback {
    /**
     * Any action type not matched below falls through the when and is ignored.
     */
    override fun onAction(action: ActivityAction) {
        when (action) {
            is ShowBottomSheetActivityAction -> {
                // The same "settings:main" string is the screen name the fragment tracks in
                // onViewCreated.
                HomeBottomSheetFragment.show("settings:main", fragment.parentFragmentManager)
            }

            is ChangeAppThemeActivityAction -> {
                // Passes the current dark-mode flag, which onDarkModeToggled inverts; with dark
                // mode on, true goes in and the theme is switched to false. The cast holds only
                // once the state has reached Success.
                fragment.viewModel.onDarkModeToggled(
                    (fragment.viewModel.uiState.value as SettingsScreenViewModel.UiState.Success)
                        .uiModel.isDarkModeEnabled
                )
            }

            is ChangeAppLanguageActivityAction -> {
                // requireView throws when the fragment has no view, so the navigation branches
                // must run while the view exists.
                fragment.navigation.navigateToDirections(
                    fragment.requireView(),
                    ArchComponentsNavigationDirections(
                        SettingsScreenFragmentDirections.actionSettingsFragmentToSettingsChangeLanguageFragment()
                    )
                )
            }

            is RequestFolioActivityAction -> {
                fragment.navigation.navigateToDirections(
                    fragment.requireView(),
                    ArchComponentsNavigationDirections(
                        SettingsScreenFragmentDirections.actionSettingsFragmentToRequestFolioFragment()
                    )
                )
            }

            is ContactUsActivityAction -> {
                // Opens the pre-conversation screen for a fixed property code, flagged as not
                // using an outdated bundle.
                fragment.startActivity(
                    PreConversationActivity.buildIntentForProperty(
                        context = fragment.requireContext(),
                        propertyCode = "FSWRO",
                        isOutDatedBundle = false
                    )
                )
            }

            is OpenWroContactActivityAction -> {
                fragment.startActivity(
                    Intent(fragment.requireContext(), WroContactActivity::class.java)
                )
            }

            is SignInRequiredActivityAction -> {
                fragment.alertController.showSignInPrompt(fragment.requireContext())
            }
        }
    }
}
