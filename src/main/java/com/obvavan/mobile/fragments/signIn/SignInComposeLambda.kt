package com.obvavan.mobile.fragments.signIn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.widget.compose.MaintenanceDialog

/**
 * Two behaviours chosen by mode. Mode 0 draws the maintenance dialog content. Any other value
 * wraps a new mode-0 instance in FSTheme, so the content is only reached through that wrapper.
 */
class SignInComposeLambda(@JvmField val fragment: SignInFragment, @JvmField val mode: Int) {

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // The effect and dialog are emitted only while maintenanceDialogVisibleState
                // holds true. When it is false, nothing is emitted.
                if (fragment.viewModel.maintenanceDialogVisible.collectAsStateWithLifecycle().value) {
                    val signInFragment = fragment
                    // The key is the constant Unit, so it is the same on every recomposition.
                    LaunchedEffect(Unit) {
                        signInFragment.hideLoadingAfterDelay()
                    }
                    val maintenanceMessage = signInFragment.textRepository.getText("global", "maintenanceToastMessage")
                    val padding = 0f
                    // The dismiss action keeps its identity across recompositions unless the
                    // fragment changes.
                    val onDismiss = remember(signInFragment) { DismissMaintenanceDialogAction(signInFragment) }
                    MaintenanceDialog(maintenanceMessage, padding, { onDismiss.invoke() })
                }
            }
            else -> ProvideFSThemeWithDarkMode(false) {
                SignInComposeLambda(fragment, 0)()
            }
        }
    }
}
