/*
 * Reads the app's language list and current language from the language repository, and changes the
 * language in two steps. The content repository switches locale first, and the new language is
 * saved in the language repository only if that switch reports success.
 */
package com.obvavan.mobile.features.profile.languageCountry

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.mcm.MCMContentRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppLanguageUseCase(
    private val languageRepository: LanguageRepository,
    private val mcmContentRepository: MCMContentRepository,
    private val schedulersProvider: SchedulersProvider
) {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The languages the app can be shown in. */
    fun execute(): Single<List<Language>> = languageRepository.languages

    fun getSelectedLanguage(): Language = languageRepository.currentLanguage

    suspend fun changeLanguage(language: Language): Boolean {
        val result = mcmContentRepository.changeLanguages(language.localeCode)
        // Saving blocks on the repository's Completable with blockingAwait, so it runs on the IO
        // dispatcher. Any error it emits is thrown out of this suspend call, and the switch result
        // is returned even when nothing was saved.
        withContext(dispatcher) {
            if (result) {
                languageRepository.selectLanguage(language).blockingAwait()
            }
        }
        return result
    }
}
