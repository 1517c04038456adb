/*
 * Loads the onboarding cards from the repository as a single-result stream, running the upstream
 * work on the provider's IO scheduler and delivering the result on its main-thread scheduler.
 */
package com.obvavan.mobile.datamodule.domain.onBoardingRepository.useCase

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.onBoardingRepository.OnBoardingRepository
import com.obvavan.mobile.datamodule.domain.onBoardingRepository.model.OnBoardingCard
import io.reactivex.Single

class GetOnBoardingUseCase (
    private val onBoardingRepository: OnBoardingRepository,
    private val schedulersProvider: SchedulersProvider
) {

    fun execute(): Single<List<OnBoardingCard>> {
        return onBoardingRepository.getOnBoardingContent()
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
    }
}
