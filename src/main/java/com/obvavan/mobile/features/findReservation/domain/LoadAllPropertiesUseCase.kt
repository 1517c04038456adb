/*
 * Wraps a property repository and a schedulers provider as internal properties, visible only
 * within the same module.
 */
package com.obvavan.mobile.features.findReservation.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository

class LoadAllPropertiesUseCase(
    internal val propertyRepository: PropertyRepository,
    internal val schedulersProvider: SchedulersProvider
)
