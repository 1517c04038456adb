package com.obvavan.mobile.fragments.global.featureFlags

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface FeatureFlagsCallbacks {

}
