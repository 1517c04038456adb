package com.obvavan.mobile.features.residence.events.domain

import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.data.residential.externalEvents.ExternalEventsRepository
import com.obvavan.mobile.datamodule.data.residential.hoa.HomeOwnersAssociationRepository
import com.obvavan.mobile.datamodule.data.residential.hoa.model.isBeforeToday
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.events.model.ResidenceEventsPageContent
import com.obvavan.mobile.features.residence.shared.ResidenceExternalEventsHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow
import org.joda.time.DateTimeZone

/**
 * Builds the events page of a residence: its upcoming external events and HOA meetings, judged in
 * the property's time zone.
 */
class GetResidenceEventsPageContent(
    private val eventsRepository: ExternalEventsRepository,
    private val loadPropertyUseCase: LoadPropertyUseCase,
    private val externalEventsHelper: ResidenceExternalEventsHelper,
    private val hoaRepository: HomeOwnersAssociationRepository,
    private val mcmPropertyRepository: MCMPropertyRepository,
) {
    suspend fun execute(ownedPropertyId: String, propertyCode: String): Flow<ResidenceEventsPageContent> =
        combine(
            loadPropertyUseCase.loadProperty(propertyCode).toFlowable().asFlow(),
            eventsRepository.getData(ownedPropertyId),
            hoaRepository.getData(ownedPropertyId),
            mcmPropertyRepository.getData(propertyCode),
        ) { wrapper, events, hoa, mcmProperty ->
            val property = (wrapper as Pair<*, *>).second as DomainProperty
            val zone = property.getTimeZone() ?: DateTimeZone.UTC
            ResidenceEventsPageContent(
                property = property,
                externalEvents = externalEventsHelper.filterFutureExternalEvents(events, zone),
                hoaMeetings = hoa.hoaMeetings.filter { !it.isHidden && !it.isBeforeToday(zone) },
                mcmProperty = mcmProperty,
            )
        }
}
