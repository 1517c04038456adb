/*
 * Fetches the fitness bio from the repository and maps it into a UI model. The image path is
 * prefixed with the injected base URL, and each social link gets an OpenUrl action for its own
 * URL. The work subscribes on the IO scheduler, and results arrive on the main thread.
 */
package com.obvavan.mobile.features.fitness.bio.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.fitnessrepository.FitnessRepository
import io.reactivex.Single
import com.obvavan.mobile.features.fitness.bio.presentation.FitnessBioFsViewModel

class LoadFitnessBioUseCase(
    val fitnessRepository: FitnessRepository,
    val imageBaseUrl: String,
    val logger: Logger,
    val schedulersProvider: SchedulersProvider
) {
    /**
     * The trainer's bio with a link row per social channel.
     */
    fun execute(): Single<UiFitnessBio> =
        fitnessRepository.getFitnessBio()
            .map { bio ->
                UiFitnessBio(bio.title, bio.description, imageBaseUrl + bio.imageUrl, bio.socialLinks.map {
                    UiFitnessBioSocialLink(it.id, it.url, it.imageResource, FitnessBioFsViewModel.OpenUrl(it.url))
                })
            }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
