/*
 * Groups the reservation, cache and settings repositories as public properties, so
 * ReservationListMapper and other callers reach all three through this single dependency.
 */
package com.obvavan.mobile.features.mobileKey.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository

class ValidateForKeyUseCase(
    val reservationRepository: ReservationRepository,
    val cacheRepository: CacheRepository,
    val settingsRepository: SettingsRepository,
    schedulersProvider: SchedulersProvider
)
