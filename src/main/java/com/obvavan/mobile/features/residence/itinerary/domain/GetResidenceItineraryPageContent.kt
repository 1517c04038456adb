/*
 * Assembles the residence itinerary page as one Flow. It zips the property and the current user
 * into base content, then merges six repository streams with successive combine calls, each
 * returning a copy of the content with its additions. Each combine waits until both sides have
 * emitted once, then re-runs on every new value from either side, working only from the latest
 * values. The order of the chain fixes the item order: common area bookings, owned property
 * requests, quests, external events, HOA meetings, then key requests.
 */
package com.obvavan.mobile.features.residence.itinerary.domain

import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.data.residential.externalEvents.ExternalEventsRepository
import com.obvavan.mobile.datamodule.data.residential.hoa.HomeOwnersAssociationRepository
import com.obvavan.mobile.datamodule.data.residential.keyRequests.KeyRequestsRepository
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository
import com.obvavan.mobile.datamodule.data.residential.quests.QuestRequestsRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.itinerary.model.ResidenceItineraryPageContent

import io.reactivex.Flowable
import io.reactivex.internal.operators.single.SingleToFlowable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class GetResidenceItineraryPageContent(
    private val loadPropertyUseCase: LoadPropertyUseCase,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val residentialRepository: ResidentialRepository,
    private val questRequestsRepository: QuestRequestsRepository,
    private val externalEventsRepository: ExternalEventsRepository,
    private val hoaRepository: HomeOwnersAssociationRepository,
    private val keyRequestsRepository: KeyRequestsRepository,
    private val mcmPropertyRepository: MCMPropertyRepository,
    private val mapper: ResidenceItineraryPageContentMapper,
) {
    /**
     * Zip emits only once both singles succeed, so the page emits nothing until the property and
     * the user have loaded, and an error from either ends the flow.
     */
    suspend fun getPageContent(
        userId: String,
        propertyCode: String,
        goldenId: String,
    ): Flow<ResidenceItineraryPageContent> {
        // Base content built from the loaded property and the current user
        val contentFlow = Flowable.zip(
            SingleToFlowable(loadPropertyUseCase.execute(propertyCode)),
            SingleToFlowable(getDomainUserUseCase.execute()),
        ) { property, user ->
            mapper.createContent(
                property = property,
                ownedPropertyId = userId,
                propertyCodeMaster = propertyCode,
                user = user,
            )
        }.asFlow()
        return contentFlow
            .combine(residentialRepository.getData(userId)) { content, ownedProperty ->
                val items = ArrayList(mapper.itineraryMapper.mapCommonAreaBookings(ownedProperty.commonAreaBookings))
                items.addAll(mapper.itineraryMapper.mapOwnedPropertyRequests(ownedProperty.requests))
                // Replaces any items the base content already held.
                content.copy(itineraryItems = items)
            }
            .combine(mcmPropertyRepository.getData(propertyCode)) { content, property ->
                content.copy(
                    headerImageUrl = property?.homeScreenBackground.orEmpty(),
                    mcmProperty = property ?: content.mcmProperty,
                )
            }
            .combine(questRequestsRepository.getData(userId)) { content, response ->
                val items = content.itineraryItems.toMutableList()
                // A null response adds no quest items but still lets the content pass on.
                items.addAll(mapper.itineraryMapper.mapQuestRequests(response?.questRequests.orEmpty()))
                // toMutableList above copies the list, so the upstream content object is never
                // changed.
                content.copy(itineraryItems = items)
            }
            .combine(externalEventsRepository.getData(userId)) { content, response ->
                val items = content.itineraryItems.toMutableList()
                items.addAll(mapper.itineraryMapper.mapExternalEvents(response.externalEvents))
                content.copy(itineraryItems = items)
            }
            .combine(hoaRepository.getData(userId)) { content, response ->
                val items = content.itineraryItems.toMutableList()
                // This check sees the mcmProperty set by the earlier stage, so that stage must
                // stay ahead of this one; with an empty title, HOA meetings are left out.
                if (content.mcmProperty.homeOwnerAssociationTitle.isNotEmpty()) {
                    items.addAll(mapper.itineraryMapper.mapHoaMeetings(response.hoaMeetings))
                }
                content.copy(itineraryItems = items)
            }
            .combine(keyRequestsRepository.getData(goldenId)) { content, response ->
                val items = content.itineraryItems.toMutableList()
                // Key requests are fetched by goldenId but mapped against the content's
                // propertyCodeMaster.
                items.addAll(mapper.itineraryMapper.mapKeyRequests(response, content.propertyCodeMaster))
                content.copy(itineraryItems = items)
            }
    }
}
