/*
 * Request body for one room: an adult count and one age entry per child.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import com.google.gson.annotations.SerializedName

data class BookingRoomsRequest(
    @SerializedName("adults")
    val adults: Int,
    @SerializedName("children")
    val children: List<BookingRoomsChildrenRequest> = emptyList()

)
