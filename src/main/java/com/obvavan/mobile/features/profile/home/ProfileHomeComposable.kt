package com.obvavan.mobile.features.profile.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.widget.compose.MaintenanceDialog

/**
 * Kind 0 renders the profile home content. Any other kind wraps a new kind-0 instance, built from
 * the same fragment and view, in the FS theme with dark mode off.
 */
class ProfileHomeComposable(
    @JvmField val fragment: ProfileHomeFragment,
    @JvmField val composeView: ComposeView,
    @JvmField val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val count = fragment.mainNavigationViewModel.unreadMessages.collectAsState().value
                val loadingState = fragment.sharedViewModel.loadingFlow.collectAsStateWithLifecycle()
                val title = fragment.textRepository.getText("profile", "topBarHomeTitle")
                val isLoading = fragment.homeViewModel.loadingState.value
                // Only a strictly positive count shows the chat badge.
                val hasCount = count > 0
                // A null ui model becomes an empty list, so the screen never receives null items.
                val items = fragment.homeViewModel.uiState.value?.items ?: emptyList()
                ProfileHomeScreen(
                    title, hasCount, items, isLoading,
                    ProfileHomeActivityActionCallback(fragment, composeView),
                    ProfileHomeItemActionListener(fragment),
                )
                // The maintenance dialog and its effect are added only while the shared loading
                // flow holds true.
                if (loadingState.value) {
                    LaunchedEffect(loadingState.value) {
                        ProfileHomeLoadingDelay(fragment).hideLoadingAfterDelay()
                    }
                    val message = fragment.textRepository.getText("global", "maintenanceToastMessage")
                    val onDismiss = remember(fragment) { ProfileHomeAction(0, fragment) }
                    MaintenanceDialog(message, 0f, { onDismiss.invoke() })
                }
            }
            else -> ProvideFSThemeWithDarkMode(false) {
                ProfileHomeComposable(fragment, composeView, 0)()
            }
        }
    }
}
