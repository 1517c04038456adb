/*
 * Holds the state of the mobile-key tile, built by ReservationListMapper in tile mode;
 * hideFailureAction keeps its false default because the mapper never passes it.
 */
package com.obvavan.mobile.features.mobileKey.domain

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation

data class UiMobileKey(
    val checkoutDate: String,
    val contactAvailable: Boolean,
    val resNumber: String,
    val propertyCode: String,
    val roomNumber: String,
    val domainReservation: DomainReservation?,
    val showRoomNumber: Boolean,
    val isGuestSignedIn: Boolean,
    val isInMaintenance: Boolean,
    val hideFailureAction: Boolean = false
)
