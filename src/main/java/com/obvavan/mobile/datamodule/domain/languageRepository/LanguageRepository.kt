/*
 * Declares access to the available languages, the current language (as an object or a string), and
 * selection of a language as a Completable.
 */
package com.obvavan.mobile.datamodule.domain.languageRepository

import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import io.reactivex.Completable
import io.reactivex.Single

interface LanguageRepository {
    val languages: Single<List<Language>>
    val currentLanguage: Language
    fun selectLanguage(language: Language): Completable
    val languageString: String
    val language: Single<String>
}
