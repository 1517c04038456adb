/*
 * Turns repository data into event-details page content: each request first awaits requestData for
 * the hotel code, then returns a flow from getData that emits the mapped event whose id matches,
 * or an empty ResidenceEventDetails when none matches.
 */
package com.obvavan.mobile.features.residence.eventDetails.domain

import com.obvavan.mobile.datamodule.data.residential.externalEvents.ExternalEventsRepository
import com.obvavan.mobile.datamodule.data.residential.hoa.HomeOwnersAssociationRepository
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import kotlinx.coroutines.flow.map

class GetResidentEventDetailsPageContent(
    val externalEventsRepository: ExternalEventsRepository,
    private val hoaRepository: HomeOwnersAssociationRepository,
    private val mapper: ResidenceEventDetailsMapper
) {

    suspend fun requestExternalEvents(
        hotelCode: String,
        eventId: String
    ) = externalEventsRepository.requestData(hotelCode).let {
        externalEventsRepository.getData(hotelCode).map { wrapper ->
            wrapper.externalEvents.find { it.id == eventId }?.run {
                // Only external events get isEdit set to true, applied to the mapped result before
                // it is emitted.
                mapper.mapExternalEvent(this).apply { isEdit = true }
            } ?: ResidenceEventDetails()
        }
    }

    suspend fun requestHOAEvents(
        hotelCode: String,
        eventId: String
    ) =
        hoaRepository.requestData(hotelCode).let {
            hoaRepository.getData(hotelCode).map { wrapper ->
                wrapper.hoaMeetings.find { it.id == eventId }?.run {
                    // HOA meetings are mapped without setting isEdit.
                    mapper.mapHoaMeeting(this)
                } ?: ResidenceEventDetails()
            }
        }

    companion object
}
