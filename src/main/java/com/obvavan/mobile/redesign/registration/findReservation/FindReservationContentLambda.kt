package com.obvavan.mobile.redesign.registration.findReservation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * Composable content of {@link FindReservationFragment}; lambdaId 0 wraps the screen in the theme,
 * any other id renders the screen itself.
 */
class FindReservationContentLambda(
    @JvmField val fragment: FindReservationFragment,
    /**
     * 0 selects the themed wrapper; any other value renders the screen directly.
     */
    @JvmField val lambdaId: Int,
) {
    @Composable
    operator fun invoke() {
        when (lambdaId) {
            // Wraps a nested instance with id 1, so the screen itself renders inside FSTheme.
            0 -> ProvideFSThemeWithDarkMode(false) { FindReservationContentLambda(fragment, 1)() }
            else -> {
                // A new handler is built only when the fragment changes; otherwise the same
                // handler instance is passed on every recomposition.
                val handler = remember(fragment) { FindReservationActionHandler(fragment) }
                // The view model comes from the fragment's Lazy delegate, so it is created on
                // first access and the same instance is returned on later recompositions.
                FindReservationScreen(fragment.viewModel, handler)
            }
        }
    }
}
