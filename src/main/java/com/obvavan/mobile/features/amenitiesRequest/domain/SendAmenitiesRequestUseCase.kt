package com.obvavan.mobile.features.amenitiesRequest.domain

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.EventProductRequestMapper

class SendAmenitiesRequestUseCase(
    private val repo: SeamlessArrivalRepo,
    val mapper: EventProductRequestMapper
) {


}
