/*
 * Registers Koin factory bindings for the onboarding screen's view model and for the use case that
 * records onboarding as shown. Because these are factories, each request builds a fresh instance
 * rather than sharing one.
 */
package com.obvavan.mobile.features.onBoarding

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.onBoardingRepository.useCase.GetOnBoardingUseCase
import com.obvavan.mobile.features.onBoarding.domain.SaveOnBoardingDisplayedUseCase
import com.obvavan.mobile.features.onBoarding.presentation.OnBoardingViewModel

import org.koin.dsl.module

val onBoardingModule = module {
    // Dependencies are resolved from the Koin graph when the view model is created, and Koin
    // throws if any of them is not bound.
    factory {
        OnBoardingViewModel(
            getOnBoardingUseCase = get<GetOnBoardingUseCase>(),
            saveDisplayedUseCase = get<SaveOnBoardingDisplayedUseCase>(),
            logger = get<Logger>(),
            schedulersProvider = get<SchedulersProvider>()
        )
    }

    factory {
        SaveOnBoardingDisplayedUseCase(
            cacheRepository = get<CacheRepository>()
        )
    }
}
