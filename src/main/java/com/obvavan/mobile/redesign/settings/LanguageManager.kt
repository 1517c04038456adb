/*
 * Keeps the current Language in a state flow that starts at a fixed English default and is
 * overwritten at construction from the use case.
 */
package com.obvavan.mobile.redesign.settings

import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import kotlinx.coroutines.flow.MutableStateFlow

class LanguageManager(
    getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) {
    companion object {
        val defaultLanguage = Language(
            id = "3b6ea600-acd8-407b-9aca-f026f4a45958",
            code = "en-US",
            localeCode = "en",
            irdCode = "eng",
            name = "English",
            displayName = "English",
            tRetailCode = "en-US"
        )
    }

    private val mutableLanguage = MutableStateFlow(defaultLanguage)
    val language = mutableLanguage

    init {
        // Runs inside the constructor, so no caller sees the default before it is replaced; if
        // execute throws, construction fails.
        language.value = getCurrentLanguageUseCase.execute()
    }
}
