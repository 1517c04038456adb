/*
 * Applies a chosen app language on behalf of the view model, suspending inside the coroutine that
 * updateAppLanguage launches. If changeLanguage reports success, it updates the language manager,
 * records the code for analytics and crash reports, checks the sign-in state and posts
 * AppLanguageUpdatedAction. Otherwise it posts the settings error text as ShowErrorAction.
 */
package com.obvavan.mobile.features.profile.languageCountry

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language

internal suspend fun ProfileLanguageCountryViewModel.updateAppLanguageFlow(
    selectedLanguage: Language,
    languageCode: String,
) {
    val changed = appLanguageUseCase.changeLanguage(selectedLanguage)

    if (changed) {
        // The manager is updated before the action below is posted, and the fragment restarts the
        // app when it receives that action.
        this.languageManager.language.value = selectedLanguage

        analyticsManager.saveSiteData(
            "page_language",
            languageCode.ifEmpty { "en" },
        )

        this.crashReports.setCustomKey("Language", languageCode)

        // The result is passed in the action and selects the main screen the app restarts into.
        val isSignedIn = this.isUserSignedInUseCase.load()

        actionsLiveData.value =
            Event<ActivityAction>(
                ProfileLanguageCountryViewModel.AppLanguageUpdatedAction(isSignedIn),
            )
    } else {
        actionsLiveData.value =
            Event<ActivityAction>(
                ProfileLanguageCountryViewModel.ShowErrorAction(
                    this.textRepository.getText("settings", "error"),
                ),
            )
    }
}
