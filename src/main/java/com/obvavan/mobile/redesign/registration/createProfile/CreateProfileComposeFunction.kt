/*
 * Renders the create profile screen for a fragment, using a view model from Koin seeded with the
 * fragment's navigation argument data, and supplies navigation to verification code entry.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun CreateProfileScreen(fragment: CreateNewProfileFragment) {
    ProvideFSThemeWithDarkMode {
        val viewModel = koinViewModel<CreateNewProfileViewModel>(
            parameters = { parametersOf(fragment.navArgs.data) }
        )
        // Keyed on both, so recomposition reuses the callback unless the fragment or the view
        // model changes.
        val callback = remember(fragment, viewModel) {
            CreateProfileActivityCallback(fragment, viewModel)
        }
        CreateProfileScreen(viewModel, callback)
    }
}

/**
 * Called with email then phone, and navigates from the fragment's view to the verification code
 * destination carrying both.
 */
internal val CreateNewProfileFragment.CreateProfileComposeFunction: (String, String) -> Unit
    get() = { email, phone ->
        val directions = CreateNewProfileFragmentDirections.OpenVerificationCodeDestinationFragment(email, phone)
        navigation.value.navigateToDirections(requireView(), ArchComponentsNavigationDirections(directions))
    }
