/*
 * Accepted card entry holding an identifier, a title and an icon URL.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

class BFAcceptedCard (
    val id: String,
    val title: String,
    val iconUrl:String
)
