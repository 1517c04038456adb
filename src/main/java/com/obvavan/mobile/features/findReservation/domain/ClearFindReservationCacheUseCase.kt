/*
 * Holds a cache repository and a schedulers provider as public constructor properties and declares
 * no methods.
 */
package com.obvavan.mobile.features.findReservation.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository

class ClearFindReservationCacheUseCase(
    val cacheRepository: CacheRepository,
    val schedulersProvider: SchedulersProvider
)
