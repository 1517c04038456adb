/*
 * Loads the current user and then the requested property and maps the pair into carousel cards,
 * doing the work on the io scheduler and returning the result on the main thread.
 */
package com.obvavan.mobile.features.residenceUnits.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.UiResidenceUnit
import io.reactivex.Single
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase

/**
 * The user's units at a property, as carousel cards on the property's background images.
 */
class GetResidenceUnitsUseCase
    (
    val domainUserUseCase: GetDomainUserUseCase,
    val getDomainProperty: GetDomainPropertyUseCase,
    private val mapper: ToUiResidenceUnitMapper,
    val schedulersProvider: SchedulersProvider,
) {
    // The property is requested only after the user loads. An error in either call fails the
    // Single, which the view model logs and drops. observeOn makes the view model's follow-up
    // onNext run on the main thread.
    fun execute(propertyCode: String): Single<List<UiResidenceUnit>> =
        domainUserUseCase.execute()
            .flatMap { user -> getDomainProperty.execute(propertyCode).map { property -> mapper.map(user, property) } }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
