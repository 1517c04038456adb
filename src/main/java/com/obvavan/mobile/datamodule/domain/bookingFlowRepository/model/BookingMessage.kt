/*
 * A booking message whose title, body and type are all plain strings.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class BookingMessage(
    val title: String,
    val body: String,
    val type: String
)
