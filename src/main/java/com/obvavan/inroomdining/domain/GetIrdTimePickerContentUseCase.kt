/*
 * Only bundles an outlet lookup, the stays-by-property use case, the property repository and a
 * schedulers provider as public properties, with no methods.
 */
package com.obvavan.inroomdining.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase

class GetIrdTimePickerContentUseCase(
    val getOutletUseCase: GetOutletUseCase,
    val getDomainStaysByPropertyUseCase: GetDomainStaysByPropertyUseCase,
    val propertyRepository: PropertyRepository,
    val schedulersProvider: SchedulersProvider
)
