package com.obvavan.mobile.redesign.settings

import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import kotlinx.coroutines.flow.MutableStateFlow

class LanguageManager(
    getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) {
    companion object {
        val defaultLanguage = Language(
            iD = "3b6ea600-acd8-407b-9aca-f026f4a45958",
            locale = "en-US",
            iso6391 = "en",
            iSO6392 = "eng",
            name = "English",
            localizedName = "English",
            name180 = "en-US"
        )
    }

    /**
     * Seeded with defaultLanguage because a StateFlow needs an initial value; init replaces it
     * straight away.
     */
    private val mutableLanguage = MutableStateFlow(defaultLanguage)
    val language = mutableLanguage

    init {
        // Reads the current language once, during construction; it is not re-read afterwards.
        language.value = getCurrentLanguageUseCase.execute()
    }
}
