/*
 * Builds the spa and restaurant cards of the stay things-to-do section from property content. Each
 * method appends at most one card, built from the first entry it finds, and adds nothing when any
 * needed piece is missing. Unlike StayExploreCardsMapper, these methods take the content before
 * the target list.
 */
package com.obvavan.mobile.redesign.stay.domain

import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalMapper
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.redesign.stay.model.RestaurantClickAction
import com.obvavan.mobile.redesign.stay.model.SpaClickAction
import com.obvavan.style.paintcode.icons.ContentIconType

class StayThingsToDoCardsMapper(
    internal val textProvider: TextRepository,
    internal val experiencesMapper: SeamlessArrivalMapper
) {

    fun addSpaCard(
        content: PropertyContent,
        builder: MutableList<UiExperiencesCard>,
        propertyCode: String
    ) {
        // Only the first spa category and its first service are used. A null spa, or a null or
        // empty category or service list, ends the method without a card.
        val category = content.spa?.spaCategories?.firstOrNull() ?: return
        val service = category.services?.firstOrNull() ?: return

        // A null identifier gives an empty id, and the service name fills both the title and the
        // note.
        builder.add(
            UiExperiencesCard(
                id = service.identifier ?: "",
                imageUrl = service.imageUrl ?: "",
                name = service.name.orEmpty(),
                availabilityText = "",
                from = "",
                availabilityColor = SAIconColorType.GREEN,
                durationIcon = ContentIconType.Time,
                duration = "",
                price = "",
                isComplimentary = false,
                note = service.name.orEmpty(),
                clickAction = SpaClickAction(category = category, propertyCode = propertyCode, spaService = service)
            )
        )
    }

    fun addRestaurantCard(
        content: PropertyContent,
        builder: MutableList<UiExperiencesCard>,
        propertyCode: String
    ) {
        val restaurant = content.dining?.restaurants?.firstOrNull() ?: return
        // A restaurant without images adds no card, even though it exists.
        val backgroundImageUrl = restaurant.images?.firstOrNull() ?: return

        // The restaurant name is also the id, so a nameless restaurant gets an empty id.
        builder.add(
            UiExperiencesCard(
                id = restaurant.name.orEmpty(),
                imageUrl = backgroundImageUrl,
                name = restaurant.name.orEmpty(),
                availabilityText = "",
                from = "",
                availabilityColor = SAIconColorType.GREEN,
                durationIcon = ContentIconType.Time,
                duration = "",
                price = "",
                isComplimentary = false,
                note = textProvider.getText("stay", "restaurant"),
                clickAction = RestaurantClickAction(propertyCode, restaurant)
            )
        )
    }




}
