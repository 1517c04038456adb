/*
 * Records that onboarding was displayed by delegating to the cache repository. The caller decides
 * when to subscribe to the returned Completable.
 */
package com.obvavan.mobile.features.onBoarding.domain

import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository

import io.reactivex.Completable

class SaveOnBoardingDisplayedUseCase(
    private val cacheRepository: CacheRepository
) {
    fun execute(): Completable {
        return cacheRepository.saveOnBoardingDisplayed()
    }
}
