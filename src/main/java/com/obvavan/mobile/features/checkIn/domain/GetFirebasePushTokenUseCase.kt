package com.obvavan.mobile.features.checkIn.domain

import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import io.reactivex.Single

class GetFirebasePushTokenUseCase(private val cacheRepository: CacheRepository) {
    /**
     * Turns the callback-based token lookup into a Single. The Single finishes only once getToken
     * calls back.
     */
    fun fetchPushToken(): Single<String?> {
        return Single.create { emitter ->
            cacheRepository.getToken { success, result ->
                if (success) {
                    emitter.onSuccess(result)
                } else {
                    emitter.onSuccess(null)
                }
            }
        }
    }
}
