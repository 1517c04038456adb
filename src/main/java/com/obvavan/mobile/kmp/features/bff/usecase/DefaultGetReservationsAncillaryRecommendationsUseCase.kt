/*
 * Fetches ancillary recommendations for a property through the repository's API and turns each
 * response entry into a ReservationAncillaryProducts, with the injected mapper converting the
 * nested recommendations.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.AncillaryProductResponseMapper
import com.obvavan.mobile.kmp.features.bff.domain.ReservationAncillaryProducts
import com.obvavan.mobile.kmp.features.bff.repository.BffRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffRepository

internal class DefaultGetReservationsAncillaryRecommendationsUseCase(
    private val bffRepository: BffRepository,
    private val mapper: AncillaryProductResponseMapper
) : GetReservationsAncillaryRecommendations {
    override suspend fun getReservationsAncillaryRecommendations(propertyOwsCode: String): List<ReservationAncillaryProducts> {
        // Requires the repository to be a DefaultBffRepository; otherwise the cast throws
        // ClassCastException.
        val response = (bffRepository as DefaultBffRepository).bffApi.getReservationsAncillaryRecommendations(propertyOwsCode)
        // Output keeps the response order, one item per entry; null string fields become empty
        // strings and a null recommendation list is mapped as an empty one.
        return response.map { res ->
            ReservationAncillaryProducts(
                res.confirmationNumber.orEmpty(),
                res.propertyOwsCode.orEmpty(),
                res.checkInDate.orEmpty(),
                res.checkOutDate.orEmpty(),
                res.checkInTime.orEmpty(),
                mapper.toAncillaryProducts(res.ancillaryRecommendations.orEmpty())
            )
        }
    }
}
