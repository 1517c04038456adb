/*
 * Loads a property's content by code as a Single through the repository. A separate call then
 * turns the content's care section into the find-service page through the mapper. Callers run
 * invoke, take the content from the Single and pass it to map.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability.domain

import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.features.leadWithCare.findAvailability.CareFindServiceStateUiModel
import io.reactivex.Single

class GetFindServiceStateUseCase(
    private val propertyCache: PropertyRepository,
    private val mapper: CareFindServiceStatePageMapper,
) {

    /**
     * The property's content, which holds both its care statuses and its restaurants.
     */
    operator fun invoke(propertyCode: String): Single<PropertyContent> = propertyCache.findPropertyContentBy(propertyCode)

    fun map(content: PropertyContent): CareFindServiceStateUiModel = mapper.map(content.propertyLwc)
}
