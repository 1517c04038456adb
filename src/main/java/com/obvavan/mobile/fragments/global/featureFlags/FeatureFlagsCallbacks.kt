package com.obvavan.mobile.fragments.global.featureFlags

/**
 * What the feature flag screen reports: a switched flag and the close button.
 */
interface FeatureFlagsCallbacks {
    fun updateFlag(flag: String, value: Boolean)

    fun finish()
}
