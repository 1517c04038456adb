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
     * Read-only view; only showOnBoardingCard() and hideOnBoardingCard change the value after
     * construction.
     */
    val showOnBoardingCard: StateFlow<Boolean> = showOnBoardingCardState

    /** Shows the card again (feature flags screen) and stores the choice. */
    fun showOnBoardingCard() {
        encryptedSharedPrefManager.put(SHOW_ONBOARDING_CARD_KEY, true)
        showOnBoardingCardState.value = true
    }

    /** Hides the card and stores the choice, so it stays hidden on later starts. */
    fun hideOnBoardingCard() {
        encryptedSharedPrefManager.put(SHOW_ONBOARDING_CARD_KEY, false)
        showOnBoardingCardState.value = false
    }
    companion object {
        const val SHOW_ONBOARDING_CARD_KEY = "shouldShowOnBoardingCardKey"
    }
}
