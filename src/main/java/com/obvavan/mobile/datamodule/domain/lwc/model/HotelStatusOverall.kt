/*
 * Pairs a status text with the hotel statuses it covers.
 */
package com.obvavan.mobile.datamodule.domain.lwc.model

data class HotelStatusOverall(
    val hotelStatusText: String,
    val properties: List<HotelStatus>
)
