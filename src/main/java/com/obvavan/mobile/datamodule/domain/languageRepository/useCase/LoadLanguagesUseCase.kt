/*
 * Exposes the repository's language list in two ways. The first is an Rx Single that fetches on
 * the io scheduler and delivers on the main thread. The second is a suspend call that blocks a
 * dispatcher thread until that Single yields.
 */
package com.obvavan.mobile.datamodule.domain.languageRepository.useCase

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLanguagesUseCase(
    private val languageRepository: LanguageRepository,
    private val schedulersProvider: SchedulersProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    fun execute(): Single<List<Language>> =
        languageRepository.languages.subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())

    suspend fun loadLanguages(): List<Language> =
        withContext(dispatcher) {
            // blockingGet holds the dispatcher thread until the Single emits, and rethrows any
            // error it signals.
            execute().blockingGet()
        }

    val language: String
        get() = languageRepository.languageString
}
