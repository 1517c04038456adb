package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import com.google.gson.annotations.SerializedName

/**
 * One entry per child; Gson writes it as an object with "age".
 */
data class BookingRoomsChildrenRequest(
    // Default child age used when none is given
    @SerializedName("age")
    val age: Int = 10
)
