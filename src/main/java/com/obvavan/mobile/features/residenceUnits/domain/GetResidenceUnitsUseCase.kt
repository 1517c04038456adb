package com.obvavan.mobile.features.residenceUnits.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase

/**
 * mapper is a plain constructor parameter, not a stored property like the others.
 */
class GetResidenceUnitsUseCase
    (
    val domainUserUseCase: GetDomainUserUseCase,
    val getDomainProperty: GetDomainPropertyUseCase,
    mapper: ToUiResidenceUnitMapper,
    val schedulersProvider: SchedulersProvider,
)
