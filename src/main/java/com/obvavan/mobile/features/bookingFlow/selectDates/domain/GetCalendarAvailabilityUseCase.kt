package com.obvavan.mobile.features.bookingFlow.selectDates.domain

import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Use case for fetching NBF calendar availability.
 *
 * On failure, logs API_ERROR_NBF_CALENDAR_AVAILABILITY.
 */
class GetCalendarAvailabilityUseCase(
    private val bookingFlowRepository: BookingFlowRepository,
    private val eventsTracker: EventsTracker
) {
    /**
     * Retrieves calendar availability and logs errors.
     * Collects the Flow of Resource once, then returns it.
     */
    suspend fun getCalendarAvailability(propertyCode: String): Flow<Resource<*>> {
        val result = bookingFlowRepository.getCalendarAvailability(propertyCode) ?: emptyFlow()

        // collect suspends until the flow completes, so this returns only after every emission has
        // been checked. Each Error emission logs one event.
        result.collect { resource ->
            if (resource is Resource.Error) {
                // A missing message is sent as an empty FailureReason. eventsTracker must be a
                // FirebaseEventsTracker, or the cast below throws ClassCastException.
                val errorMessage = resource.message?.message ?: ""

                // Log to Firebase Analytics
                (eventsTracker as FirebaseEventsTracker).logAttributes(
                    Event.API_ERROR_NBF_CALENDAR_AVAILABILITY,
                    hashMapOf(
                        "FailureReason" to errorMessage,
                        "ApiPayload" to "propertyCode=$propertyCode"
                    )
                )
            }
        }

        return result
    }
}
