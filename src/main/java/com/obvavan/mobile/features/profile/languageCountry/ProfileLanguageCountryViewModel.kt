/*
 * Holds the state of the profile language and country page. countriesLiveData keeps the latest
 * page model, and actionsLiveData carries one-shot actions wrapped in Event for the fragment.
 * loadLanguages fills the page. updateAppLanguage reads its choices from that page, so it does
 * nothing until a page has been published. It then posts LoadingAction and runs
 * updateAppLanguageFlow in viewModelScope. That flow ends by posting either
 * AppLanguageUpdatedAction or ShowErrorAction.
 */
package com.obvavan.mobile.features.profile.languageCountry

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.crashes.CrashReports
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.redesign.settings.LanguageManager

class ProfileLanguageCountryViewModel(
    val pageMapper: ProfileLanguageCountryPageMapper,
    val appLanguageUseCase: AppLanguageUseCase,
    val isUserSignedInUseCase: IsUserSignedInUseCase,
    val analyticsManager: AnalyticsManager,
    val crashReports: CrashReports,
    val textRepository: TextRepository,
    val languageManager: LanguageManager,
) : BaseBindingViewModel() {
    /**
     * This is written by ProfileLanguageCountryPageUpdater on both success and error of the
     * language load.
     */
    val countriesLiveData = MutableLiveData<ProfileLanguageCountryUiModel>()
    val actionsLiveData = MutableLiveData<Event<ActivityAction>>()

    /**
     * The fragment calls this whenever the user or the country list is observed. Each call
     * subscribes anew and keeps the handle in disposables.
     */
    fun loadLanguages(
        user: DomainUser,
        countries: List<DomainUserCountry>,
        previousScreen: String,
    ) {
        // Success and error both publish a page; on error the language list is empty.
        appLanguageUseCase.execute()
            .subscribe(
                ProfileLanguageCountryPageUpdater(this, user, countries, previousScreen, 0)::invoke,
                ProfileLanguageCountryPageUpdater(this, user, countries, previousScreen, 1)::invoke,
            ).let { disposables.add(it) }
    }

    /**
     * Switches the app to the picked language (a code of the page's app languages); the list is
     * locked while that runs.
     */
    fun updateAppLanguage(languageCode: String) {
        // This returns silently when no page exists yet or when the code is not among
        // appLanguages. For example, with appLanguages coded "en" and "fr", the code "de" returns
        // here and no loading dialog appears.
        val language = countriesLiveData.value?.appLanguages?.firstOrNull { it.code == languageCode } ?: return
        actionsLiveData.value = Event<ActivityAction>(LoadingAction)
        // The coroutine belongs to viewModelScope, so it is cancelled if the view model is cleared
        // before the change finishes.
        viewModelScope.launch { updateAppLanguageFlow(language, languageCode) }
    }

    /**
     * The error text carried here is shown by the fragment in an error bottom sheet.
     */
    data class ShowErrorAction(val error: String) : ActivityAction

    object LoadingAction : ActivityAction

    /**
     * isSignedIn decides whether the fragment restarts into the signed-in or the signed-out main
     * screen.
     */
    data class AppLanguageUpdatedAction(val isSignedIn: Boolean) : ActivityAction

    object UpdateAppLanguageAction : ClickAction
}
