package com.obvavan.mobile.features.residence.events.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.UiResiEvent
import com.obvavan.mobile.features.residence.eventDetails.domain.ResidenceEventDetailsMapper
import com.obvavan.mobile.features.residence.events.ResidenceEventsViewModel
import com.obvavan.mobile.features.residence.events.model.ResidenceEventsPageContent
import com.obvavan.mobile.features.residence.events.model.UiResidenceEventsPageContent
import com.obvavan.mobile.features.residence.shared.ResiEventType

/**
 * Turns the events page content into one list of event rows, residence events and HOA meetings
 * together in date order; a tap on a row opens its details.
 */
class ResidenceEventsUiMapper(
    private val textProvider: TextRepository,
    private val eventDetailsMapper: ResidenceEventDetailsMapper,
) {
    fun mapDomain(content: ResidenceEventsPageContent): UiResidenceEventsPageContent {
        val externalEvents = content.externalEvents.map {
            UiResiEvent(
                id = it.id,
                title = it.shortDescriptionTitle,
                imageUrl = it.imageUrl,
                description = it.shortDescription,
                displayDateTime = it.displayDateTime,
                dateTime = it.startTime,
                type = ResiEventType.Residence,
                status = it.status,
                buttonAction = ResidenceEventsViewModel.EventAction(eventDetailsMapper.mapExternalEvent(it)),
            )
        }
        val hoaMeetings = content.hoaMeetings.map {
            UiResiEvent(
                id = it.id,
                title = it.shortDescriptionTitle,
                imageUrl = it.imageUrl,
                description = it.shortDescription,
                displayDateTime = it.displayDateTime,
                dateTime = it.requestDate,
                type = ResiEventType.HOA,
                buttonAction = ResidenceEventsViewModel.EventAction(eventDetailsMapper.mapHoaMeeting(it)),
            )
        }
        val events = (externalEvents + hoaMeetings).sortedBy { it.dateTime }
        events.lastOrNull()?.isLastItem = true
        return UiResidenceEventsPageContent(content.property, ArrayList<RecyclerItem>(events))
    }
}
