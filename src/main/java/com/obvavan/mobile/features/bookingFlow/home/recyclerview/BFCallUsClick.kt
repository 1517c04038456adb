/*
 * Click payload that carries a phone number and the room it belongs to, for the listener that
 * handles the action.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType

data class BFCallUsClick(
    val phone: String,
    val room: BookingRoomCustType,
) : ClickAction
