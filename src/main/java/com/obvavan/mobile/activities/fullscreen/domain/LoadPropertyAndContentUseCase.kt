package com.obvavan.mobile.activities.fullscreen.domain

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository

/**
 * Its only dependencies are the property repository and the logger, and it declares no members of
 * its own.
 */
class LoadPropertyAndContentUseCase(
    private val propertyRepository: PropertyRepository,
    private val logger: Logger
)
