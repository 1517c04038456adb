/*
 * Builds the language page's UI model from the result of the app language load and posts it to the
 * view model's countriesLiveData. Each instance carries the user, countries and previous screen
 * captured when loadLanguages was called. Both callbacks therefore build their page from the same
 * inputs and differ only in the language data.
 */
package com.obvavan.mobile.features.profile.languageCountry

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

// Language load callbacks: 0 on success, otherwise on error.
class ProfileLanguageCountryPageUpdater(
    val model: ProfileLanguageCountryViewModel,
    val user: DomainUser,
    val countries: List<DomainUserCountry>,
    val previousScreen: String,
    val callbackId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 ->
                {
                    val languages = p1 as List<Language>
                    // The selected language is read from appLanguageUseCase when the result
                    // arrives, not when the load was requested.
                    model.countriesLiveData.value = model.pageMapper.createUiModel(
                        user,
                        countries,
                        model.appLanguageUseCase.getSelectedLanguage(),
                        languages,
                        previousScreen,
                    )
                }

            else ->
                {
                    // On error p1 is ignored. The page is built with no selected language and an
                    // empty language list, so the user and countries still show.
                    model.countriesLiveData.setValue(
                        model.pageMapper.createUiModel(
                            user,
                            countries,
                            null,
                            emptyList<Language>(),
                            previousScreen,
                        ),
                    )
                }
        }
    }
}
