/*
 * Contract for loading a list of reservation ancillary product sets for one property code.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.domain.ReservationAncillaryProducts

/**
 * APIs related to the ancillary recommendations
 */
interface GetReservationsAncillaryRecommendations {

    /**
     * Takes a single property code.
     */
    suspend fun getReservationsAncillaryRecommendations(propertyOwsCode: String): List<ReservationAncillaryProducts>
}
