/*
 * Holds the seamless-arrival repository and an event product request mapper. The class body
 * declares no methods.
 */
package com.obvavan.mobile.features.amenitiesRequest.domain

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.EventProductRequestMapper

class SendAmenitiesRequestUseCase(
    val repository: SeamlessArrivalRepo,
    val mapper: EventProductRequestMapper
) {


}
