package com.obvavan.mobile.kmp.features.axp.usecase

import com.obvavan.mobile.kmp.features.axp.model.data.HotelServiceRequestModel

interface HotelServiceRequestUseCase {
    /** Sends a hotel service request (for example an ETA update) to the property. */
    suspend fun submitHotelServiceRequest(request: HotelServiceRequestModel)
}
