package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.mobile.fragments.global.featureFlags.FeatureFlagsCallbacks

/**
 * Carries the view model so rows can write through its encryptedSharedPrefManager.
 */
class FeatureFlagUiCallbacks(
    val viewModel: GlobalSettingsViewModel
) : FeatureFlagsCallbacks
