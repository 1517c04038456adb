/*
 * Gathers what a seamless arrival screen shows: the offered transport product, the reservation and
 * property it belongs to, the request's UI state and the transport category.
 */
package com.obvavan.mobile.features.seamlessArrival.arrivalTransport

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAvailableProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId

data class SeamlessArrivalUiModel(
    val arrivalTransportation: SAvailableProduct,
    val reservation: DomainReservation,
    val domainProperty: DomainProperty,
    val state: SeamlessArrivalRequestUiState,
    val transportType: SeamlessArrivalCategoryId,
)
