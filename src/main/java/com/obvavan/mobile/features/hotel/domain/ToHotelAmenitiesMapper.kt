package com.obvavan.mobile.features.hotel.domain

/**
 * Has no state or constructor arguments, so a fresh instance per request costs nothing.
 */
class ToHotelAmenitiesMapper
