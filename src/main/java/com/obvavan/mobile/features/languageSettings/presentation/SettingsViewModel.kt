/*
 * Backs the language settings screen by loading the available languages into observable data,
 * reporting the current language and switching language in two stages. A change first asks the
 * content repository to switch locale inside a coroutine. Only on success does it save the
 * selection and refresh the signed-in state through RxJava. The Rx work sits in the shared
 * disposables, so callers can drop pending results with clearSubscriptions, and callers learn of
 * completion or failure through the listener they pass in.
 */
package com.obvavan.mobile.features.languageSettings.presentation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.mcm.MCMContentRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import com.obvavan.mobile.datamodule.domain.languageRepository.useCase.LoadLanguagesUseCase
import com.obvavan.mobile.datamodule.domain.languageRepository.useCase.SelectLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.utilities.listeners.OnLanguageSelectionConfirmedListener
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val loadAndSetupLanguagesUseCase: LoadLanguagesUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val selectLanguageUseCase: SelectLanguageUseCase,
    private val isUserSignedInUseCase: IsUserSignedInUseCase,
    private val analyticsManager: AnalyticsManager,
    private val mcmContentRepository: MCMContentRepository,
    logger: Logger,
    schedulersProvider: SchedulersProvider
) : FsViewModel<SettingsUiModel>(SettingsUiModel(), logger, schedulersProvider, DefaultModelTransformer<SettingsUiModel>(logger)) {
    /**
     * Stays false until a language change finishes and the signed-in stream has been read.
     */
    var isSignedIn: Boolean = false
    val languages: MutableLiveData<List<Language>> = MutableLiveData()
    fun loadData(listener: OnDataLoadedListener?) {
        disposables.add(
            loadAndSetupLanguagesUseCase.execute()
                .subscribe(
                    { loadedLanguages ->
                        languages.postValue(loadedLanguages)
                        listener?.onDataLoaded()
                    },
                    {
                        listener?.error()
                    }
                )
        )
    }

    fun clearSubscriptions() {
        disposables.clear()
    }

    fun getCurrentLanguage(): Language {
        return getCurrentLanguageUseCase.execute()
    }

    fun changeLanguage(selectedLanguage: Language, listener: OnDataLoadedListener) {
        viewModelScope.launch {
            // Only the locale code is passed, and a false result stops here, so the selection is
            // never saved when the content switch fails.
            val isSuccessful: Boolean = mcmContentRepository.changeLanguages(selectedLanguage.localeCode)
            if(isSuccessful){
                updateLanguageSettings(selectedLanguage, listener)
            }else{
                listener.error()
            }
        }
    }
    private fun updateLanguageSettings(
        language: Language,
        listener: OnDataLoadedListener
    ) {
        disposables.add(
            selectLanguageUseCase.execute(language)
                .onErrorComplete()
                .doOnComplete {
                    // Refresh the signed-in state; the listener is notified either way
                    isUserSignedInUseCase.execute().firstElement().toSingle().subscribe(
                        {
                            isSignedIn = it
                            listener.onDataLoaded()
                        },
                        {
                            listener.onDataLoaded()
                        }
                    )
                }
                .subscribe()
        )
    }

    fun displayLanguageSelectionDialog(activity: FragmentActivity, listener: OnLanguageSelectionConfirmedListener) {
        val dialog = LanguageSelectionDialogFragment()
        dialog.setOnLanguageSelectionConfirmedListener(listener)
        dialog.show(activity.supportFragmentManager, "LanguageSelectionDialogFragment")
    }

    fun trackPage() {
        // Each call sends the same fixed page name.
        analyticsManager.trackPage("settings")
    }
}
