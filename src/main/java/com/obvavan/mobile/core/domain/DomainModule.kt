/*
 * Koin bindings for onboarding and saving reservations.
 */
package com.obvavan.mobile.core.domain

import com.obvavan.mobile.datamodule.data.onBoarding.OnBoardingCardMapper
import com.obvavan.mobile.datamodule.data.onBoarding.OnBoardingRepoImpl
import com.obvavan.mobile.datamodule.domain.onBoardingRepository.OnBoardingRepository
import com.obvavan.mobile.datamodule.domain.onBoardingRepository.useCase.GetOnBoardingUseCase
import com.obvavan.mobile.features.reservationInfo.domain.SaveReservationUseCase
import org.koin.dsl.module

val domainModule = module {
    // Single: one repository shared by every injection, holding its own card mapper.
    single<OnBoardingRepository> { OnBoardingRepoImpl(get(), OnBoardingCardMapper()) }
    // Factory: a new use case per injection, with its dependencies resolved by get().
    factory { GetOnBoardingUseCase(get(), get()) }
    factory { SaveReservationUseCase(get()) }
}
