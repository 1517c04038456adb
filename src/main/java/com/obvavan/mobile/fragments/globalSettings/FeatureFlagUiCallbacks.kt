package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.mobile.fragments.global.featureFlags.FeatureFlagsCallbacks

/**
 * Carries the view model so rows can write through its encryptedSharedPrefManager.
 */
class FeatureFlagUiCallbacks(
    val viewModel: GlobalSettingsViewModel
) : FeatureFlagsCallbacks {
    override fun updateFlag(flag: String, value: Boolean) {
        viewModel.encryptedSharedPrefManager.put(flag, value)
    }

    /**
     * The settings screen closes through its top bar's back action, so nothing is finished here.
     */
    override fun finish() {}
}
