package com.obvavan.mobile.features.amenitiesRequest.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class AmenitiesRequestUiMapper(private val textProvider: TextRepository) {

}
