/*
 * Holds what the amenities page is built from: the welcome-amenities product, which the UI mapper
 * reads, and the reservation.
 */
package com.obvavan.mobile.features.amenitiesRequest.domain

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAvailableProduct

class AmenitiesRequestUiModel(
    val welcomeAmenities: SAvailableProduct,
    val reservation: DomainReservation
) {

}
