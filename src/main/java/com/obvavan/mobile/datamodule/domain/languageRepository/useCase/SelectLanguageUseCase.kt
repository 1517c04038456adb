/*
 * Runs a language selection through the repository, subscribing on the io scheduler and reporting
 * completion or error on the main thread.
 */
package com.obvavan.mobile.datamodule.domain.languageRepository.useCase

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import io.reactivex.Completable

class SelectLanguageUseCase(
    private val languageRepository: LanguageRepository,
    private val schedulersProvider: SchedulersProvider,
) {
    /**
     * The Completable is returned without subscribing, so the io and main-thread hops take effect
     * only when the caller subscribes.
     */
    fun execute(language: Language): Completable =
        languageRepository.selectLanguage(language)
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
