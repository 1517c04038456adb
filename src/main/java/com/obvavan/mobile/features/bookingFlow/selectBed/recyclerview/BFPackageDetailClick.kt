/*
 * Click payload for opening package details: the detailed offer, plus roomOwsCode and roomName for
 * the room.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOfferDetailed

data class BFPackageDetailClick(
    val offer: BookingBedOfferDetailed,
    val roomOwsCode: String,
    val roomName: String
) : ClickAction
