/*
 * Renders the settings content in two fixed variants for a successful state built from constant
 * values: two true flags and a map from four keys to display labels. SettingsScreenContent takes
 * the state, a boolean and a callback, and each lambda then invokes the function it returns. The
 * two variants differ only in that boolean.
 */
package com.obvavan.mobile.redesign.settings

import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback

// Settings screen content built from fixed sample data.
object ComposableSingletonsSettingsScreenComposableKt {
    /**
     * The trailing () runs the function returned by SettingsScreenContent; without it the lambda
     * would build that function and discard it.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SettingsScreenContent(
            SettingsScreenViewModel.UiState.Success(
                SettingsUiModel(
                    true,
                    true,
                    hashMapOf(
                        "darkMode" to "Dark Mode",
                        "appLanguage" to "App Language",
                        "requestFolio" to "Request Folio",
                        "contactUs" to "Contact Us",
                    ),
                ),
            ),
            true,
            object : ActivityActionCallback {
                // The empty body ignores any action sent from this content.
                override fun onAction(action: ActivityAction) {
                }
            },
        )()
    }

    /**
     * Identical to lambda_1 except that the boolean argument is false.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SettingsScreenContent(
            SettingsScreenViewModel.UiState.Success(
                SettingsUiModel(
                    true,
                    true,
                    hashMapOf(
                        "darkMode" to "Dark Mode",
                        "appLanguage" to "App Language",
                        "requestFolio" to "Request Folio",
                        "contactUs" to "Contact Us",
                    ),
                ),
            ),
            false,
            object : ActivityActionCallback {
                override fun onAction(action: ActivityAction) {
                }
            },
        )()
    }
}
