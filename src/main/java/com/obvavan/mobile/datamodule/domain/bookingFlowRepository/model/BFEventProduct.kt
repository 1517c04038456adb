/*
 * Event product with its identifier, name, price, adult and child counts, and details.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

class BFEventProduct (
    val productId: Int,
    val name: String,
    val price: BookingEventProductsPrice,
    val numAdults:Int,
    val numChildren: Int,
    val details: BookingEventProductsDetails)
