/*
 * Wraps a BookingRoomCustType as a ClickAction with data-class equality, so a room can travel as a
 * click payload.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType

data class BFAccommodationPreviewClick(val room: BookingRoomCustType) : ClickAction
