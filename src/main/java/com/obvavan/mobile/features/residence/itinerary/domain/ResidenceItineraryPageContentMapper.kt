package com.obvavan.mobile.features.residence.itinerary.domain

import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelWrapper
import com.obvavan.mobile.features.residence.home.domain.mapper.ResiItineraryMapper
import com.obvavan.mobile.features.residence.itinerary.model.ResidenceItineraryPageContent

/**
 * Builds the base itinerary content from the property and the user; the itinerary entries are
 * mapped by itineraryMapper.
 */
class ResidenceItineraryPageContentMapper(
    val itineraryMapper: ResiItineraryMapper,
) {
    /**
     * No entries yet; the unit number comes from the user's owned property with this id.
     */
    fun createContent(
        property: UiAboutHotelWrapper,
        ownedPropertyId: String,
        propertyCodeMaster: String,
        user: DomainUser,
    ) = ResidenceItineraryPageContent(
        propertyCodeMaster = propertyCodeMaster,
        property = property.property,
        itineraryItems = emptyList(),
        headerImageUrl = "",
        unitNumber = user.ownedProperties.firstOrNull { it.propertyOwnedId == ownedPropertyId }?.unitNumber.orEmpty(),
        mcmProperty = MCMProperty()
    )
}
