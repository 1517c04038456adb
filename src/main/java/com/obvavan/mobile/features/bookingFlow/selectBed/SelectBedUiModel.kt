/*
 * Bundles everything the select-bed screen shows into one immutable value, and as a data class it
 * is changed with copy, which returns a new instance, while equality compares every field.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOfferDetailed
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingMessage
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowQuery

data class SelectBedUiModel(
    val pageTitle: String,
    val selectedBed: BookingBedCustType?,
    val selectedPackage: BookingBedOfferDetailed?,
    val query: BookingFlowQuery,
    val room: BookingRoomCustType,
    val displayItems: List<RecyclerItem>,
    val footerActionText: String,
    val showFooterAction: Boolean,
    val findingMethod: String,
    val exchangeRate: Double,
    val bookingMessageList: List<BookingMessage>
)
