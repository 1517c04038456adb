/*
 * Passes the language, property and reservation on to fetchAncillaryProducts.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation

/**
 * All three inputs must be resolved before this call, so it runs after the language, property and
 * reservation have been fetched.
 */
private suspend fun StayPageViewModel.recommendationsDeferred(
    lang: String,
    domainProperty: DomainProperty,
    reservation: DomainReservation,
) = fetchAncillaryProducts(lang, domainProperty, reservation)
