/*
 * Records the user's EULA acceptance in the cache repository.
 */
package com.obvavan.mobile.features.eula

import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository

class AcceptEulaUseCase(private val cacheRepository: CacheRepository) {
    operator fun invoke() {
        cacheRepository.acceptEula()
    }
}
