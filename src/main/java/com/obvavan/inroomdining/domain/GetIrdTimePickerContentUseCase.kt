package com.obvavan.inroomdining.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase

/**
 * Built from the outlet, stays-by-property and property sources, plus schedulers for threading.
 */
class GetIrdTimePickerContentUseCase(
    private val getOutletUseCase: GetOutletUseCase,
    private val getDomainStaysByPropertyUseCase: GetDomainStaysByPropertyUseCase,
    private val propertyRepository: PropertyRepository,
    private val schedulersProvider: SchedulersProvider
)
