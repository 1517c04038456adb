package com.obvavan.mobile.redesign.serviceMenu.data.service

import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.kmp.features.axp.model.data.HotelServiceRequestModel
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.redesign.serviceMenu.data.result.ServiceRequestFormResult
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateScheduledStartTimeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.SelectConfirmationMessageUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ServiceConfirmationType
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel
import kotlinx.datetime.TimeZone

/** Sends a hotel service request (one form of the service menu) for the guest's stay. */
class ServiceRequestOrderService(
    private val hotelServiceRequestUseCase: HotelServiceRequestUseCase,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase,
    private val calculateScheduledStartTime: CalculateScheduledStartTimeUseCase,
    private val selectConfirmationMessage: SelectConfirmationMessageUseCase,
    private val textRepository: TextRepository,
    private val networkApiEventTracker: NetworkApiEventTracker,
) : OrderService {

    override suspend fun placeOrder(
        model: ServiceRequestFormUiModel,
        pickedValues: List<*>,
        message: String?,
        activeStay: DomainStay?
    ): ServiceRequestFormResult = try {
        val stay = activeStay ?: throw IllegalStateException("Reservation context missing.")
        // The stay's zone, else the property's, else the device's.
        val zone = OrderTiming.zoneOf(stay.propertyTimeZone)
            ?: OrderTiming.zoneOf(stay.propertyCode?.let { getDomainPropertyUseCase.executeSuspend(it).timeZone })
            ?: TimeZone.currentSystemDefault()
        val timing = OrderTiming.of(pickedValues, model.leadTime ?: 0, zone, calculateScheduledStartTime)
        hotelServiceRequestUseCase.submitHotelServiceRequest(
            HotelServiceRequestModel(
                requestName = model.name.orEmpty(),
                startAt = timing.startAt.toString(),
                confirmationNumber = stay.reservationConfirmationId,
                isUrgent = timing.isNow,
                locationId = stay.requestLocationId,
                serviceDetails = model.description,
                specialInstructions = OrderTiming.notes(pickedValues),
            )
        )
        networkApiEventTracker.trackHotelServices(true)
        ServiceRequestFormResult.Success(
            confirmationId = model.serviceId,
            message = timing.confirmationMessage(selectConfirmationMessage, textRepository, ServiceConfirmationType.SERVICE_CHICORY, model),
            amenityItems = null,
        )
    } catch (e: Exception) {
        networkApiEventTracker.trackHotelServices(false)
        ServiceRequestFormResult.Failure(e)
    }
}
