package com.obvavan.mobile.features.hotel.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Only textRepository and the featured accommodation mapper are kept as fields; the other three
 * mappers are accepted but not stored.
 */
class HotelToUiHotelMapper(
    private val textRepository: TextRepository,
    hotelContactMapper: ToHotelContactMapper,
    hotelAmenitiesMapper: ToHotelAmenitiesMapper,
    hotelInfoPageMapper: ToHotelInfoPageMapper,
    private val toUiFeaturedAccommodationMapper: ToUiFeaturedAccommodationMapper
)
