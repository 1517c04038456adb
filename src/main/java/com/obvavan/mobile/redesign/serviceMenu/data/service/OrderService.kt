/*
 * Declares one suspend operation that places an order from a form model, picked values, an
 * optional message and an optional active stay, reporting the outcome as a
 * ServiceRequestFormResult.
 */
package com.obvavan.mobile.redesign.serviceMenu.data.service

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.redesign.serviceMenu.data.result.ServiceRequestFormResult
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel

interface OrderService {
    suspend fun placeOrder(
        model: ServiceRequestFormUiModel,
        pickedValues: List<*>,
        message: String?,
        activeStay: DomainStay?
    ): ServiceRequestFormResult
}
