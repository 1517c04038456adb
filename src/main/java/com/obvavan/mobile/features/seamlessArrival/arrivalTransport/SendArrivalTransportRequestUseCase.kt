/*
 * Bundles the seamless arrival repository with a request mapper; both are internal, and the class
 * declares no methods.
 */
package com.obvavan.mobile.features.seamlessArrival.arrivalTransport

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo

class SendArrivalTransportRequestUseCase(
    internal val repo: SeamlessArrivalRepo,
    internal val mapper: EventProductRequestMapper
) {
}
