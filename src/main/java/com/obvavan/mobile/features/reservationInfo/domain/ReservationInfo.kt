/*
 * Pairs the UI model of a reservation with its domain reservation and domain property in one
 * immutable value.
 */
package com.obvavan.mobile.features.reservationInfo.domain

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.features.reservationInfo.presentation.model.UiReservationInfo

/**
 * As a data class it gets equals, hashCode, copy and componentN functions over all three fields.
 */
data class ReservationInfo(val uiReservationInfo: UiReservationInfo, val domainReservation: DomainReservation, val domainProperty: DomainProperty)
