package com.obvavan.mobile.features.seamlessArrival.selectVehicleType

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Its only dependency is the TextRepository passed in at construction.
 */
class SeamlessArrivalSelectVehicleTypeUiMapper (
    val textProvider: TextRepository,
)
