/*
 * Hosts the feature-flag screen by drawing FeatureFlagUI inside the app theme, and passes finish
 * so the UI can close the activity.
 */
package com.obvavan.mobile.fragments.global.featureFlags

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

class FeatureFlagsActivity: ComponentActivity() {
    /**
     * The view model is created lazily on first access and is scoped to this activity.
     */
    private val viewModel: FeatureFlagsViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ProvideFSThemeWithDarkMode {
                FeatureFlagUI(viewModel, ::finish)
            }
        }
    }
}
