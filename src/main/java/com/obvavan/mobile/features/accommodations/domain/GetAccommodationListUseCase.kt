/*
 * Loads a property's categories, then the accommodations of each category, and delivers the
 * combined AccommodationData on the main-thread scheduler.
 */
package com.obvavan.mobile.features.accommodations.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.accommodationRepository.AccommodationRepository
import com.obvavan.mobile.features.accommodations.domain.mapper.AccommodationsToUiAccommodationsMapper
import io.reactivex.Single

/**
 * CategoryAccommodationsFunction receives this object as its use case and reads the repository and
 * the scheduler provider through it. The property code passed to execute becomes that function's
 * propertyId.
 */
class GetAccommodationListUseCase(
    val accommodationRepository: AccommodationRepository,
    private val accommodationsToUiAccommodationsMapper: AccommodationsToUiAccommodationsMapper,
    val schedulersProvider: SchedulersProvider,
) {
    /**
     * Each category with its accommodations, loaded one category after another in list order;
     * categories without accommodations are left out.
     */
    fun execute(propertyCode: String): Single<AccommodationData> =
        accommodationRepository.getCategories(propertyCode)
            .flatMap { categories ->
                CategoryAccommodationsFunction(this, propertyCode, 0).invoke(categories.filterNotNull()) as Single<AccommodationData>
            }
            .observeOn(schedulersProvider.mainThreadScheduler())
}
