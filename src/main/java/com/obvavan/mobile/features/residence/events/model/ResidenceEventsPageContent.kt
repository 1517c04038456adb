package com.obvavan.mobile.features.residence.events.model

import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEvent
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAMeeting
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Raw inputs for the events page: the property's upcoming external events and HOA meetings.
 */
data class ResidenceEventsPageContent(
    val property: DomainProperty,
    val externalEvents: List<ExternalEvent>,
    val hoaMeetings: List<HOAMeeting>,
    val mcmProperty: MCMProperty?
)
