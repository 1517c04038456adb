package com.obvavan.mobile.features.checkIn.domain

import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import io.reactivex.Single

class GetFirebasePushTokenUseCase(internal val cacheRepository: CacheRepository) {
    /**
     * The push token cached when the messaging service handed it over; empty when none came.
     */
    fun fetchPushToken(): Single<String?> {
        return Single.fromCallable<String?> { cacheRepository.pushToken }
    }

    fun execute(): Single<String> = fetchPushToken().map { it }
}
