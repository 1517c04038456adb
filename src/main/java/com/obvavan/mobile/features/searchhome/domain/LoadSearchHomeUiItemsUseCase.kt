package com.obvavan.mobile.features.searchhome.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository

/**
 * The module passes these by name, so the parameter order here can change without touching it.
 */
class LoadSearchHomeUiItemsUseCase(
    private val textProvider: TextRepository,
    private val propertyRepository: PropertyRepository,
    private val logger: Logger,
    private val schedulersProvider: SchedulersProvider,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository
) {
    /**
     * Empty, but extension functions can still be declared on it.
     */
    companion object
}
