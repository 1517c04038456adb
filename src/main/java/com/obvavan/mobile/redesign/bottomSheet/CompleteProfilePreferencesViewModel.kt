/*
 * Builds the title, description, image URL and both button labels for the complete-preferences
 * sheet once, when the view model is created. The strings come from the text repository under the
 * "expendedPreferences" group, and the image URL comes from settings. The companion supplies a
 * fixed set of analytics properties.
 */
package com.obvavan.mobile.redesign.bottomSheet

import androidx.lifecycle.ViewModel
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class CompleteProfilePreferencesViewModel(
    private val settingsRepository: SettingsRepository,
    private val textRepository: TextRepository,
    val analyticsManager: AnalyticsManager,
    private val prefVisibilityManager: CompleteProfilePreferencesVisibilityManager
) : ViewModel() {
    /**
     * This is evaluated during construction, so later changes in either repository appear only in
     * a new view model.
     */
    val uiPreferences = UiCompleteProfilePreferences(
        title = textRepository.getText("expendedPreferences", "title"),
        description = textRepository.getText("expendedPreferences", "completePreferences"),
        imageUrl = settingsRepository.completePreferencesImageUrl,
        getStartedText = textRepository.getText("expendedPreferences", "getStartedCTA"),
        skipText = textRepository.getText("expendedPreferences", "skipCTA")
    )

    companion object {
        // @JvmStatic lets Java call this as a static method. Each call returns a new mutable
        // HashMap, so a caller can add keys without affecting other callers.
        @JvmStatic
        fun buildAnalyticsProperties() = hashMapOf(
            "screen_title" to "complete preferences modal",
            "interaction_type" to "expanded preferences",
            "interaction_name" to "complete preferences modal",
        )
    }
}
