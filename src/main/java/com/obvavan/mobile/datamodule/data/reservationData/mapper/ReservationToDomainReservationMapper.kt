package com.obvavan.mobile.datamodule.data.reservationData.mapper

/**
 * The yacht value is twice the hotel one: 72 against 36.
 */
const val HOTEL_RESERVATION_CHECKIN_TIME = 36
const val YACHT_RESERVATION_CHECKIN_TIME = 72
