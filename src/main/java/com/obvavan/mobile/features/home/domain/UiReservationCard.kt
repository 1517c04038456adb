/*
 * Models a reservation home card carrying title and range texts, the underlying domain reservation
 * and a background image; the base card gets a fixed reservation item type and click action.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.features.home.presentation.model.UiHome

data class UiReservationCard (
    override val id: String,
    val titleText: String,
    val reservationRangeText: String,
    val domainReservation: DomainReservation,
    val cardBackgroundImageUrl: String
): UiBackgroundCard(
    id = id,
    recyclerItemType = RecyclerViewType.HomeReservationType,
    cardBackgroundImageUrl = cardBackgroundImageUrl,
    clickAction = UiHome.ReservationClick
)
