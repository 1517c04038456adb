/*
 * Holds the text repository and booking message mapper it is given as public properties; the icon
 * mapper is only a constructor parameter, not kept as a property.
 */
package com.obvavan.mobile.features.bookingFlow.home

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.accommodations.domain.mapper.AdditionalFeatureTypeToAccommodationIconTypeMapper

class BookingHomePageMapper(
    val textRepository: TextRepository,
    val bookingMessageMapper: BookingMessageMapper,
    iconMapper: AdditionalFeatureTypeToAccommodationIconTypeMapper
)
