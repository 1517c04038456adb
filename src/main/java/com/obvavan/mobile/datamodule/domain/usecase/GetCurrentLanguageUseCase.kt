/*
 * Reads the repository's current language on every call without keeping a copy, so results always
 * follow the repository's state.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language

class GetCurrentLanguageUseCase(
    private val languageRepository: LanguageRepository
) {

    fun execute(): Language {
        return languageRepository.currentLanguage
    }
}
