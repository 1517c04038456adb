/*
 * Produces the property care page as a Single. It fetches the domain property, then that
 * property's content, and passes both, along with the code, to the mapper. A failure in either
 * fetch ends the Single with that error and skips the mapper. The work runs on the IO scheduler
 * and the result is delivered on the main thread.
 */
package com.obvavan.mobile.features.leadWithCare.property.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.features.leadWithCare.property.PropertyCareUiModel
import io.reactivex.Single

class GetPropertyCareUseCase(
    internal val propertyRepo: PropertyRepository,
    internal val mapper: PropertyCarePageMapper,
    internal val schedulersProvider: SchedulersProvider,
) {

    // Loads the property and its content, then builds the care page for it
    operator fun invoke(propertyCode: String): Single<PropertyCareUiModel> =
        propertyRepo.getDomainProperty(propertyCode)
            .flatMap { property ->
                propertyRepo.findPropertyContentBy(propertyCode).map { content -> mapper.map(property, propertyCode, content.propertyLwc) }
            }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
