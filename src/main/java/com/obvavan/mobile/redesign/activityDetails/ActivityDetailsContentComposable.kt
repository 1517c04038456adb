package com.obvavan.mobile.redesign.activityDetails

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsScreen
import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsViewModel
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * The fragment's content: the details screen in the app theme, with dark mode off. Back navigates
 * up from the fragment.
 */
@Composable
internal fun ActivityDetailsFragment.ActivityDetailsContentComposable(
    viewModel: ActivityDetailsViewModel,
    onChatClick: () -> Unit,
    onOpenFullScreen: (String, String) -> Unit,
) {
    ProvideFSThemeWithDarkMode(false) {
        ActivityDetailsScreen(
            viewModel,
            { findNavController().navigateUp() },
            onChatClick,
            onOpenFullScreen,
        )
    }
}
