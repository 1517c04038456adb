/*
 * Holds Compose-observable on/off toggles that are kept in encrypted shared preferences, plus one
 * onboarding-card toggle that mirrors a visibility manager. Each stored toggle is read once, at
 * construction, with its own default. updateFlag writes the preference first and then pushes the
 * value into the matching state. The onboarding state is never set directly; it follows the
 * manager's flow, which is collected for the view model's lifetime.
 */
package com.obvavan.mobile.fragments.global.featureFlags

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.redesign.onboarding.domain.OnboardingVisibilityManager
import kotlinx.coroutines.launch

class FeatureFlagsViewModel(
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val onboardingVisibilityManager: OnboardingVisibilityManager
) : ViewModel() {

    var redesignFlag: MutableState<Boolean> = mutableStateOf(
        getFlagFromSharedPref("REDESIGN_FLAG", true)
    )

    var deleteAccount: MutableState<Boolean> = mutableStateOf(
        getFlagFromSharedPref("DELETE_ACCOUNT_FLAG", false)
    )

    /**
     * Starts false and stays false until the collection in init receives its first value.
     */
    var onboardingFlag: MutableState<Boolean> = mutableStateOf(false)

    var thingsToDo: MutableState<Boolean> = mutableStateOf(
        getFlagFromSharedPref("THINGS_TO_DO_FLAG", false)
    )

    var stayPage: MutableState<Boolean> = mutableStateOf(
        getFlagFromSharedPref("STAY_PAGE_REDESIGN", false)
    )

    init {
        viewModelScope.launch {
            // The collection is cancelled with viewModelScope, so the mirror stops when the view
            // model is cleared.
            onboardingVisibilityManager.showOnBoardingCard.collect {
                onboardingFlag.value = it
            }
        }
    }

    fun updateFlag(flagKey: String, value: Boolean) {
        encryptedSharedPrefManager.put(flagKey, value)

        // Keys must match the strings used by the initializers above. An unrecognised key is still
        // persisted, but no state changes. For the onboarding key, onboardingFlag changes only
        // through the flow collected in init.
        when (flagKey) {
            "REDESIGN_FLAG" -> redesignFlag.value = value
            "DELETE_ACCOUNT_FLAG" -> deleteAccount.value = value
            "STAY_PAGE_REDESIGN" -> stayPage.value = value
            "THINGS_TO_DO_FLAG" -> thingsToDo.value = value
            "shouldShowOnBoardingCardKey" -> {
                if (value) {
                    onboardingVisibilityManager.showOnBoardingCard()
                } else {
                    onboardingVisibilityManager.hideOnBoardingCard()
                }
            }
        }
    }

    private fun getFlagFromSharedPref(flagKey: String, defaultValue: Boolean): Boolean {
        return encryptedSharedPrefManager.getBoolean(flagKey, defaultValue)
    }


}
