package com.obvavan.mobile.features.hotel.domain

/**
 * Has no state or constructor arguments, so each factory call can build a new one.
 */
class ToHotelInfoPageMapper
