/*
 * Comment for one product: editable additional requests plus its guests.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

class BFHotelComment
    (
    val productId: Int,
    var additionalRequests: String?,
    val guests: List<BFHotelGuest>,
)
