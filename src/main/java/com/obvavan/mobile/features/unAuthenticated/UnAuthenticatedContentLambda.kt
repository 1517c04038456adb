package com.obvavan.mobile.features.unAuthenticated

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.widget.compose.MaintenanceDialog

/**
 * Type 0 draws the maintenance dialog while the sign-in loading flag is set; any other type
 * wraps a type 0 instance in the theme.
 */
class UnAuthenticatedContentLambda(@JvmField val fragment: UnAuthenticatedFragment, @JvmField val type: Int) {

    @Composable
    operator fun invoke() {
        when (type) {
            0 -> {
                // The collected loading value chooses the branch: the maintenance dialog while
                // true, or nothing otherwise.
                if (fragment.signInViewModel.loadingFlow.collectAsStateWithLifecycle().value) {
                    // The key is Unit, so it never changes across recompositions.
                    LaunchedEffect(Unit) {
                        fragment.hideLoadingAfterDelay()
                    }
                    val message = fragment.textRepository.getText("global", "maintenanceToastMessage")
                    // The dismiss callback is kept per fragment across recompositions.
                    val onDismiss = remember(fragment) { DismissMaintenanceDialogAction(fragment) }
                    MaintenanceDialog(message, 0f, { onDismiss.invoke() })
                }
            }
            // The inner content is a new type 0 instance of this class, with dark mode passed as
            // false.
            else -> ProvideFSThemeWithDarkMode(false) {
                UnAuthenticatedContentLambda(fragment, 0)()
            }
        }
    }
}
