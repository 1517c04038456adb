package com.obvavan.mobile.redesign.onboarding.domain

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OnboardingVisibilityManager(private val encryptedSharedPrefManager: EncryptedSharedPrefManager) {
    /**
     * Read once from prefs when the manager is built. It defaults to true, so the card shows when
     * the key was never written.
     */
    private val showOnBoardingCardState =
        MutableStateFlow(encryptedSharedPrefManager.getBoolean(SHOW_ONBOARDING_CARD_KEY, true))
    /**
     * Read-only view; this class never changes the value after construction.
     */
    val showOnBoardingCard: StateFlow<Boolean> = showOnBoardingCardState
    companion object {
        const val SHOW_ONBOARDING_CARD_KEY = "shouldShowOnBoardingCardKey"
    }
}
