/*
 * Maps yacht facility records into AmenityItem values and builds the AmenityActivityAction that
 * pairs an Amenity with reservation details. facilityToAmenityItem reads its row labels from the
 * injected TextRepository. It also gives every item a fresh random identifier.
 * buildAmenityActivityAction sits in the companion object and needs no text lookup; it only copies
 * reservation fields next to the amenity.
 */
package com.obvavan.mobile.redesign.voyage

import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentIconItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentIconsModule
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageFacilityItem
import com.obvavan.mobile.redesign.stay.model.AmenityActivityAction
import com.obvavan.mobile.redesign.stay.model.AmenityClickAction
import com.obvavan.style.paintcode.icons.ContentIconType
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

class VoyagePerfectYourStayMapper(
    val textProvider: TextRepository
) {

    /**
     * The opt-in is required because Uuid from kotlin.uuid is marked experimental.
     */
    @OptIn(ExperimentalUuidApi::class)
    fun facilityToAmenityItem(
        item: VoyageFacilityItem
    ) : AmenityItem {
        // Hours come before location, and each row is added only when its field is non-null and
        // non-empty. A facility with neither still gets an icons module, with no rows.
        val iconsBuild = buildList<ContentIconItem> {
            if (!item.availableHours.isNullOrEmpty()) {
                add(
                    ContentIconItem(
                        icon = ContentIconType.Time,
                        label = textProvider.getText("stay", "yachtAvailableHoursLabel"),
                        text = "${item.availableHours}"
                    )
                )
            }
            if (!item.location.isNullOrEmpty()) {
                add(
                    ContentIconItem(
                        icon = ContentIconType.LocationPin,
                        label = textProvider.getText("stay", "yachtLocationLabel"),
                        text = "${item.location}"
                    )
                )
            }
        }

        // The identifier is a new random UUID on every call, so mapping the same facility twice
        // gives two different identifiers. Images are joined to a fixed base address rather than
        // one passed in by the caller.
        return AmenityItem(
            identifier = Uuid.random().toString(),
            overview = item.description,
            images = item.images.map { image -> image.joinUrl("https://www.resort-portal.example") },
            location = "",
            name = item.title,
            websiteUrl = "",
            departmentType = "",
            modules = buildList {
                // modules always holds exactly this one icons module, even when its row list is
                // empty.
                add(
                    ContentIconsModule().apply {
                        items = iconsBuild
                    }
                )
            }
        )
    }

    companion object {

        /**
         * A null templateId becomes an empty galleryUrl. The title is the reservation's property
         * name rather than anything from the amenity.
         */
        fun buildAmenityActivityAction(
            reservation: DomainReservation,
            amenity: Amenity,
            templateId: String?
        ): AmenityActivityAction {
            return AmenityActivityAction(
                clickAction = AmenityClickAction(amenity),
                propertyCode = reservation.propertyCode,
                residenceCode = reservation.residenceCode,
                confirmationNumber = reservation.confirmationNumber,
                title = reservation.propertyName,
                galleryUrl = templateId.orEmpty()
            )
        }
    }
}
