/*
 * Describes one room type by id, name, description and image, all stored as strings.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

class BFHotelProductRoomType(
    val roomTypeId: String,
    val name: String,
    val description: String,
    val image: String
)
