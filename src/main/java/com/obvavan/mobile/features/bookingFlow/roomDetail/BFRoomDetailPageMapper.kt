/*
 * Turns one bookable room into the rows of its detail list. The list holds one header, then a row
 * for each non-blank room feature, then an optional floor plan row and an optional accessibility
 * row. All labels come from the text repository, and each row carries a click action object for
 * the screen to handle.
 */
package com.obvavan.mobile.features.bookingFlow.roomDetail

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.priceWithCurrency
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.accommodationDetails.presentation.ViewAccessibilityClick
import com.obvavan.mobile.features.accommodationDetails.presentation.ViewFloorPlanClick
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.UiAccommodationAccessibility
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.UiAccommodationDetailsFeatureItem
import com.obvavan.mobile.features.accommodations.domain.mapper.AdditionalFeatureTypeToAccommodationIconTypeMapper
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFCallUsClick
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFSelectAccommodationClick
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFRoomDetailsHeader
import com.obvavan.style.paintcode.icons.AccommodationIconType

/**
 * When allInPrice is true, the header's fee disclaimer is an empty string. The header's button
 * text and action both depend on bookableOnline: select the room, or call the room's direct phone
 * number.
 */
class BFRoomDetailPageMapper(
    private val textRepository: TextRepository
) {

    /**
     * The room's header (images, price, select or call-to-book button); rooms not bookable online
     * get the call-to-book action. Then the room's details with an icon each (empty ones left
     * out), its floor plan and its accessible features with the accessibility overview.
     */
    fun map(allInPrice: Boolean, room: BookingRoomCustType): List<RecyclerItem> = listOf<RecyclerItem>(
        UiBFRoomDetailsHeader(
            title = room.name,
            description = room.description,
            images = ArrayList(room.images),
            from = textRepository.getText("bookingFlow", "from"),
            priceStart = room.priceWithCurrency(),
            selectCtaText = textRepository.getText("bookingFlow", if (room.bookableOnline) "select" else "callUs"),
            feeDisclaimer = if (allInPrice) "" else room.feesDisclaimer,
            priceLabel = room.priceLabel,
            phoneNumber = room.bookDirectPhone,
            hasOffer = room.hasOffer,
            buttonAction = if (room.bookableOnline) BFSelectAccommodationClick(room) else BFCallUsClick(room.bookDirectPhone, room),
        )
    ) + features(room) + listOfNotNull(
        room.floorPlanImage.takeIf { it.isNotBlank() }?.let {
            // The floor plan row appears only when floorPlanImage is not blank. That image string
            // is the URL passed to ViewFloorPlanClick together with the room name, and the row's
            // details are empty.
            UiAccommodationDetailsFeatureItem(
                id = "floorPlan", title = McmString(textRepository).bookingFlow.floorplans(), details = "", type = AccommodationIconType.SIZE, isNBFView = true,
                actionText = McmString(textRepository).bookingFlow.viewFloorplan(), action = ViewFloorPlanClick(it, room.name),
            )
        },
        room.takeIf { it.accessibleFeaturesList.isNotEmpty() || it.accessibleOverviewUrl.isNotBlank() }?.let {
            // The accessibility row appears when there is at least one accessible feature or a
            // non-blank overview URL. Its action is null when the URL is blank, so a room with
            // features ["Ramp"] and no URL lists the feature without a link.
            UiAccommodationAccessibility(
                title = McmString(textRepository).bookingFlow.accessibility(), details = it.accessibleFeaturesList,
                actionText = McmString(textRepository).bookingFlow.viewAccessibility(),
                action = it.accessibleOverviewUrl.takeIf { url -> url.isNotBlank() }?.let { url -> ViewAccessibilityClick(url) },
            )
        },
    )

    /**
     * Builds the feature rows from eight fixed (title, details, icon) entries followed by the
     * room's additional features. Entries with blank details are dropped. Ids are numbered after
     * filtering, so they stay contiguous. For example, if only size and bathroom are blank, bed
     * options is feature0 and occupancy is feature1.
     */
    private fun features(room: BookingRoomCustType): List<RecyclerItem> {
        // These titles come from the accommodations text section, while map itself reads
        // bookingFlow texts.
        val text = McmString(textRepository).accommodations
        return (listOf(
            Triple(text.bedOptions(), room.bedOptions, AccommodationIconType.BEDS),
            Triple(text.roomSize(), room.size, AccommodationIconType.SIZE),
            Triple(text.occupancy(), room.occupancy, AccommodationIconType.OCCUPANCY),
            Triple(text.extraBeds(), room.extraBed, AccommodationIconType.BEDS),
            Triple(text.location(), room.location, AccommodationIconType.VIEW),
            Triple(text.bathroom(), room.bathroom, AccommodationIconType.BATHROOM),
            Triple(text.view(), room.view, AccommodationIconType.VIEW),
            Triple(text.uniqueFeatures(), room.uniqueFeatures, AccommodationIconType.UNIQUE_FEATURES),
        ) + room.additionalFeatures.map {
            // Additional features have no title, only their description and an icon mapped from
            // their type. A blank description drops them in the filter below.
            Triple("", it.description, AdditionalFeatureTypeToAccommodationIconTypeMapper.toAccommodationIconType(it.type))
        }).filter { it.second.isNotBlank() }.mapIndexed { index, (title, details, type) ->
            UiAccommodationDetailsFeatureItem(id = "feature$index", title = title, details = details, type = type, isNBFView = true)
        }
    }
}
