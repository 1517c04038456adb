/*
 * Loads the experiences and dining products for one property and reservation, and packs both into
 * a RequestExperiencesUiModel. The two repository calls run one after the other, experiences
 * first. A failed or non-success result for either category becomes an empty SAvailableProduct, so
 * callers always get both fields but cannot tell a failure from an empty offer.
 */
package com.obvavan.mobile.features.requestExperiences.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAvailableProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo

class GetExperiences(
    private val arrivalRepo: SeamlessArrivalRepo,
    val reservationRepo: ReservationRepository,
    val dateTimeFormatter: DateTimeFormatter
) {
    suspend fun getExperiences(
        propertyId: String,
        propertyName: String,
        reservationId: String
    ): RequestExperiencesUiModel {
        val resourceExperience = arrivalRepo.getProduct(
            SeamlessArrivalCategoryId.Experiences,
            propertyId,
            propertyName,
            reservationId
        )

        val resourceDining = arrivalRepo.getProduct(
            SeamlessArrivalCategoryId.Dining,
            propertyId,
            propertyName,
            reservationId
        )

        // One empty instance serves as the fallback for both categories.
        val emptyProduct = SAvailableProduct()
        // A Resource that is not Success, or a Success whose data is null, falls back to the empty
        // product.
        val experiences =
            (resourceExperience as? Resource.Success)?.data ?: emptyProduct
        val dining = (resourceDining as? Resource.Success)?.data ?: emptyProduct

        return RequestExperiencesUiModel(
            experiences = experiences,
            dining = dining
        )
    }

}
