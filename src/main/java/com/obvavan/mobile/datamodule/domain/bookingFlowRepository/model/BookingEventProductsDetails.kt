/*
 * Wraps the list of detail fields for one event product.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class BookingEventProductsDetails(
    val fields: List<BookingEventProductsDetailFields>
)
