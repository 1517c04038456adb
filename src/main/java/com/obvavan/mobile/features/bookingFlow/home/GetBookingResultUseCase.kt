/*
 * Wraps booking-flow repository calls and logs their failures as analytics events. The service
 * availability check turns errors, missing data and any other resource state into an "available"
 * status. The matched-booking fetch chains two repository calls: it requests a result set id, then
 * uses each successful id to request the content. Non-success results are logged and passed
 * through.
 */
package com.obvavan.mobile.features.bookingFlow.home

import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFSystemStatus
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingQueryMap
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSetIdRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf

class GetBookingResultUseCase (
    val repository: BookingFlowRepository,
    private val eventsTracker: EventsTracker
    ) {

    /**
     * Only a successful response carrying data can return a status other than
     * BFSystemStatus(true), so callers always get an available status when the call fails.
     */
    suspend fun checkServiceAvailability(): BFSystemStatus {
        return when (val resource = repository.checkServiceAvailability()) {
            is Resource.Success -> {
                return resource.data ?: BFSystemStatus(true)
            }
            is Resource.Error -> {
                // The error's nested message may be null, in which case an empty FailureReason is
                // logged.
                val errorMessage = resource.message?.message
                eventsTracker.logAttributes(
                    Event.API_ERROR_NBF_SYSTEM_STATUS,
                    hashMapOf("FailureReason" to (errorMessage ?: ""))
                )
                BFSystemStatus(true)
            }
            else -> {
                // Any Resource state that is neither Success nor Error is also treated as
                // available.
                BFSystemStatus(true)
            }
        }
    }

    /**
     * A null set id flow from the repository gives an empty result flow. flatMapMerge lets the
     * inner flows of several set id emissions run concurrently.
     */
    suspend fun fetchMatchedBookings(requestSetIdRequest: BookingSetIdRequest, requestMap: BookingQueryMap): Flow<Resource<*>>
        = (repository.getBookingResultSetId(requestSetIdRequest) ?: emptyFlow())
            .flatMapMerge { setIdResult ->
                if (setIdResult is Resource.Success) {
                    // Null data becomes an empty set id, which is still passed to the content
                    // request.
                    val setId = setIdResult.data as String? ?: ""
                    val contentFlow = repository.getBookingResultContent(setId, requestMap) ?: emptyFlow()
                    // Logs content errors before the flow is handed on
                    contentFlow.collect { contentResult ->
                        if (contentResult is Resource.Error) {
                            val errorMessage = contentResult.message?.message
                            // The payload is logged as the query map's map form rendered as a
                            // string.
                            eventsTracker.logAttributes(
                                Event.API_ERROR_NBF_ROOM_SEARCH_RESULT,
                                hashMapOf(
                                    "FailureReason" to (errorMessage ?: ""),
                                    "ApiPayload" to requestMap.toMap().toString()
                                )
                            )
                        }
                    }
                    contentFlow
                } else {
                    // States other than Error, such as a non-success non-error state, are
                    // forwarded without logging.
                    if (setIdResult is Resource.Error) {
                        val errorMessage = setIdResult.message?.message
                        eventsTracker.logAttributes(
                            Event.API_ERROR_NBF_ROOM_SEARCH_RESULT_SET_ID,
                            hashMapOf(
                                "FailureReason" to (errorMessage ?: ""),
                                "ApiPayload" to requestSetIdRequest.toString()
                            )
                        )
                    }
                    flowOf(setIdResult)
                }
            }
}
