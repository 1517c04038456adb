package com.obvavan.mobile.redesign.serviceMenu.data.service

import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.axp.model.data.HousekeepingRequest
import com.obvavan.mobile.kmp.features.axp.model.data.HousekeepingRequestResult
import com.obvavan.mobile.kmp.features.axp.model.response.FailedHousekeepingRequest
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultHousekeepingRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HousekeepingRequestUseCase
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuLambda
import com.obvavan.mobile.redesign.serviceMenu.data.result.ServiceRequestFormResult
import com.obvavan.mobile.redesign.serviceMenu.data.state.AmenityCartStateHolder
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateScheduledStartTimeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.SelectConfirmationMessageUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ServiceConfirmationType
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel
import kotlinx.datetime.TimeZone

/**
 * Sends the amenity cart as housekeeping requests, one per cart line, all for the same start time.
 * The longest lead time in the cart decides the earliest start.
 */
class AmenityOrderService(
    private val housekeepingRequestUseCase: HousekeepingRequestUseCase,
    private val calculateScheduledStartTime: CalculateScheduledStartTimeUseCase,
    private val selectConfirmationMessage: SelectConfirmationMessageUseCase,
    private val cartStateHolder: AmenityCartStateHolder,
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
        val items = cartStateHolder.draftOrder.value?.items.orEmpty()
        val readyIn = items.mapNotNull { it.leadTime }.maxOrNull() ?: model.leadTime ?: 0
        val zone = OrderTiming.zoneOf(stay.propertyTimeZone) ?: TimeZone.currentSystemDefault()
        val timing = OrderTiming.of(pickedValues, readyIn, zone, calculateScheduledStartTime)
        val notes = OrderTiming.notes(pickedValues)
        val requests = items.map { item ->
            HousekeepingRequest(
                item.hotSosCode ?: item.amenityLabel,
                timing.startAt.toString(),
                timing.isNow,
                item.quantity,
                listOfNotNull(item.selectedOption?.label, notes).joinToString("\n"),
                stay.requestLocationId,
                stay.reservationConfirmationId.orEmpty(),
                null,
                stay.unitNumber,
                stay.unitId,
            )
        }
        when (val result = (housekeepingRequestUseCase as DefaultHousekeepingRequestUseCase).sendRequestsWithResult(ArrayList(requests))) {
            is HousekeepingRequestResult.Success -> {
                networkApiEventTracker.trackMakeARequest(true, "amenities")
                val type = if (timing.isNow) ServiceConfirmationType.AMENITY_CHICORY_NOW else ServiceConfirmationType.AMENITY_CHICORY_LATER
                ServiceRequestFormResult.Success(
                    confirmationId = model.serviceId,
                    message = timing.confirmationMessage(selectConfirmationMessage, textRepository, type, model),
                    amenityItems = items,
                )
            }
            is HousekeepingRequestResult.PartialFailure -> failure(result.failedRequests)
            is HousekeepingRequestResult.CompleteFailure -> failure(result.failedRequests)
        }
    } catch (e: Exception) {
        networkApiEventTracker.trackMakeARequest(false, "amenities")
        ServiceRequestFormResult.Failure(e)
    }

    private fun failure(failed: List<*>): ServiceRequestFormResult {
        networkApiEventTracker.trackMakeARequest(false, "amenities")
        val failedRequests = failed.filterIsInstance<FailedHousekeepingRequest>()
        val detail = failedRequests.joinToString("; ") { ServiceMenuLambda(7)(it) as String }
        return ServiceRequestFormResult.Failure(AmenitySubmissionException("Amenity request failed: $detail", failedRequests))
    }
}
