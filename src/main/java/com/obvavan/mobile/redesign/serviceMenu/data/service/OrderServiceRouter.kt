/*
 * Chooses which of three order services handles a submission and passes every argument through
 * unchanged. Residential services are matched first, by a suffix on the service id. Otherwise an
 * amenity service with a non-empty draft cart goes to the amenity service, and everything else
 * goes to the general service request service.
 */
package com.obvavan.mobile.redesign.serviceMenu.data.service

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.redesign.serviceMenu.data.state.AmenityCartStateHolder
import com.obvavan.mobile.redesign.serviceMenu.domain.AmenityFormProvider
import com.obvavan.mobile.redesign.serviceMenu.data.result.ServiceRequestFormResult
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel

class OrderServiceRouter(
    private val amenityOrderService: AmenityOrderService,
    private val serviceRequestOrderService: ServiceRequestOrderService,
    private val resiOrderRequestService: ResiOrderRequestService,
    private val cartStateHolder: AmenityCartStateHolder,
    private val amenityFormProvider: AmenityFormProvider
) : OrderService {

    override suspend fun placeOrder(
        model: ServiceRequestFormUiModel,
        pickedValues: List<*>,
        message: String?,
        activeStay: DomainStay?
    ): ServiceRequestFormResult {

        // For RESIDENTIAL services, route to ResiOrderRequestService
        val isResiService = model.serviceId.endsWith(":resi")
        if (isResiService) {
            return resiOrderRequestService.placeOrder(model, pickedValues, message, activeStay)
        }

        // Amenity services are recognized by name equality with a freshly built amenity service,
        // so renaming either side changes the routing.
        val isAmenityService = model.name == amenityFormProvider.buildAmenityService()
            .name

        // A null draft, null items or an empty list all give false here, so such amenity forms
        // fall through to the general service.
        val isAmenityCartRequest = isAmenityService && cartStateHolder.draftOrder.value?.items?.isNotEmpty() == true

        return if (isAmenityCartRequest) {
            amenityOrderService.placeOrder(model, pickedValues, message, activeStay)
        } else {
            serviceRequestOrderService.placeOrder(model, pickedValues, message, activeStay)
        }
    }
}
