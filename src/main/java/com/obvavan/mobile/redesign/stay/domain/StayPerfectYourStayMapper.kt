/*
 * Bundles a reservation, an amenity and a gallery URL into one amenity action.
 */
package com.obvavan.mobile.redesign.stay.domain

import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.stay.model.AmenityActivityAction
import com.obvavan.mobile.redesign.stay.model.AmenityClickAction

class StayPerfectYourStayMapper(
    internal val textProvider: TextRepository
) {

    fun createAmenityActivityAction(
        reservation: DomainReservation,
        amenity: Amenity,
        galleryUrl: String
    ): AmenityActivityAction {
        // The arguments are positional, so this order must match the AmenityActivityAction
        // constructor: wrapped amenity, property code, residence code, confirmation number,
        // property name and gallery URL.
        return AmenityActivityAction(
            AmenityClickAction(amenity),
            reservation.propertyCode,
            reservation.residenceCode,
            reservation.confirmationNumber,
            reservation.propertyName,
            galleryUrl
        )
    }
}
