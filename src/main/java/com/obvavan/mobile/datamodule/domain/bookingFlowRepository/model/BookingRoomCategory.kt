/*
 * Pairs a category name with its room customer types.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class BookingRoomCategory(
    val name: String,
    val roomCustTypes: List<BookingRoomCustType>
)
