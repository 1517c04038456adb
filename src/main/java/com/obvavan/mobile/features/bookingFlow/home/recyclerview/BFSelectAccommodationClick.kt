/*
 * Click payload naming the room the user chose to select.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType

data class BFSelectAccommodationClick(val room: BookingRoomCustType) : ClickAction
