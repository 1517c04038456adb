package com.obvavan.mobile.features.hotel.domain

import com.obvavan.mobile.datamodule.data.db.enums.CardType
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelInfoPage

/**
 * Has no state or constructor arguments, so each factory call can build a new one.
 */
class ToHotelInfoPageMapper {
    /**
     * One row per info page of the property (the gallery page aside), with its details button, as
     * the hotel page lists them; the trip screen shows them for the reservations it is given.
     */
    fun mapPageInfo(
        property: DomainProperty,
        isTripTabPill: Boolean,
        reservationList: List<DomainReservation>,
        showProperty: Boolean,
        textRepository: TextRepository,
        showDetails: Boolean,
    ): List<UiAboutHotelInfoPage> {
        if (!showProperty || reservationList.isEmpty()) return emptyList()
        val detailsText = if (showDetails) McmString(textRepository).propertyDetail.detailsCTA() else ""
        return property.infoPages.filter { it.type != CardType.MEDIA }.mapIndexed { index, page ->
            UiAboutHotelInfoPage("infoPage$index", page.title, detailsText, page.contentUrl, page.type)
        }
    }
}
