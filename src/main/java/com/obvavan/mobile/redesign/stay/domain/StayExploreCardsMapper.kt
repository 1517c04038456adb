/*
 * Builds the fixed promotional cards of the stay explore section: book a table, featured
 * experiences, in-room dining, shop the room and a second outlet. Each add method checks its own
 * condition and appends at most one card to the caller's list, so call order sets card order;
 * createShopRoomCard returns its card instead. All these cards share a green availability color, a
 * time icon and blank availability, duration and price. Titles and notes come from the stay text
 * section, except on the second outlet card, whose caller supplies them.
 */
package com.obvavan.mobile.redesign.stay.domain

import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.redesign.stay.model.BookATableClickAction
import com.obvavan.mobile.redesign.stay.model.FeaturedExperienceClickAction
import com.obvavan.mobile.redesign.stay.model.InRoomDiningClickAction
import com.obvavan.mobile.redesign.stay.model.SecondOutletClickAction
import com.obvavan.mobile.redesign.stay.model.ShopRoomClickAction
import com.obvavan.style.paintcode.icons.ContentIconType

import java.util.Locale

class StayExploreCardsMapper(
    internal val textProvider: TextRepository
) {

    /**
     * Adds the card only when the property content has a dining product category. The reservation
     * supplies the booking details for the click action.
     */
    fun addBookATableCard(
        builder: MutableList<UiExperiencesCard>,
        content: PropertyContent,
        reservation: DomainReservation
    ) {
        if (content.productCategory?.diningEnabled == null) return

        val title = textProvider.getText("stay", "bookTable")
        val dateIconColor = SAIconColorType.GREEN
        val durationIcon = ContentIconType.Time
        val description = textProvider.getText("stay", "bookTableMessage")

        // Lowercasing with Locale.ROOT keeps the value independent of the device language, so
        // "Grand Hotel" becomes "grand hotel".
        val clickAction = BookATableClickAction(
            reservation.propertyName.lowercase(Locale.ROOT),
            propertyCode = reservation.propertyCode,
            reservation.confirmationNumber
        )

        // Uses a fixed stock image rather than any image from the content.
        builder.add(
            UiExperiencesCard(
                id = "bookATableCard",
                imageUrl = "https://www.hotel-media.example/content/dam/brand/images/web/MFL/MFL_080_aspect16x9.jpg/jcr:content/renditions/cq5dam.web.720.405.jpeg",
                name = title,
                availabilityText = "",
                from = "",
                availabilityColor = dateIconColor,
                durationIcon = durationIcon,
                duration = "",
                price = "",
                isComplimentary = false,
                note = description,
                clickAction = clickAction
            )
        )
    }

    /**
     * Adds the card only when the content has an experiences product category. The background
     * prefers the first featured experience image, then the first featured dining image, then a
     * placeholder.
     */
    fun addFeaturedExperienceCard(
        builder: MutableList<UiExperiencesCard>,
        content: PropertyContent,
        reservation: DomainReservation
    ) {
        if (content.productCategory?.experiencesEnabled == null) return

        // Only a non-empty image path yields a URL, so the fallbacks below can apply
        val experienceImageUrl = content.productCategory?.experiencesEnabled?.featuredExperiences?.firstOrNull()?.landscapeImage?.url
            ?.takeIf { it.isNotEmpty() }?.let { "https://www.hotel-media.example$it" } ?: ""
        // Same rule for the dining category, which is used only when no experience image exists; a
        // missing dining category gives an empty string here.
        val diningImageUrl = content.productCategory?.diningEnabled?.featuredExperiences?.firstOrNull()?.landscapeImage?.url
            ?.takeIf { it.isNotEmpty() }?.let { "https://www.hotel-media.example$it" } ?: ""
        // Example: an empty experience path and a dining path of "/a.jpg" give the media host plus
        // "/a.jpg"; when both are empty, the fixed placeholder image is used.
        val backgroundImageUrl = experienceImageUrl.ifEmpty {
            diningImageUrl.ifEmpty {
                "https://www.hotel-media.example/content/dam/brand/images/web/FSH/FSH_no_image_light_grey_tree_aspect16x9.jpg?"
            }
        }

        val title = textProvider.getText("stay", "featuredExperiences")
        val dateIconColor = SAIconColorType.GREEN
        val durationIcon = ContentIconType.Time
        val description = textProvider.getText("stay", "featuredExperiencesMessage")

        // Takes the same arguments as the book-a-table action, so the two differ only in action
        // type.
        val clickAction = FeaturedExperienceClickAction(
            reservation.propertyName.lowercase(Locale.ROOT),
            propertyCode = reservation.propertyCode,
            reservation.confirmationNumber
        )

        builder.add(
            UiExperiencesCard(
                id = "featuredExperiencesCard",
                imageUrl = backgroundImageUrl,
                name = title,
                availabilityText = "",
                from = "",
                availabilityColor = dateIconColor,
                durationIcon = durationIcon,
                duration = "",
                price = "",
                isComplimentary = false,
                note = description,
                clickAction = clickAction
            )
        )
    }

    /**
     * Adds the card only when the property has an in-room dining code, and the caller chooses the
     * image. The click action carries propertyCode, not that in-room dining code.
     */
    fun addInRoomDiningCard(
        builder: MutableList<UiExperiencesCard>,
        property: DomainProperty,
        backgroundImageUrl: String
    ) {
        if (property.irdPropertyCode.isEmpty()) return

        val title = textProvider.getText("stay", "ird")
        builder.add(
            UiExperiencesCard(
                id = "inRoomDiningCard",
                imageUrl = backgroundImageUrl,
                name = title,
                availabilityText = "",
                from = "",
                availabilityColor = SAIconColorType.GREEN,
                durationIcon = ContentIconType.Time,
                duration = "",
                price = "",
                isComplimentary = false,
                note = textProvider.getText("stay", "irdMessage"),
                clickAction = InRoomDiningClickAction(property.propertyCode)
            )
        )
    }

    /**
     * Has no condition and adds nothing itself, so the caller decides whether and where the
     * returned card goes. shopUrl travels only in the click action.
     */
    fun createShopRoomCard(shopUrl: String): UiExperiencesCard {
        val title = textProvider.getText("stay", "shopRoom")

        return UiExperiencesCard(
            id = "shopRoomCard",
            imageUrl = "https://www.hotel-media.example/content/dam/brand/images/web/HAN/HAN_309_720x405.jpg",
            name = title,
            availabilityText = "",
            from = "",
            availabilityColor = SAIconColorType.GREEN,
            durationIcon = ContentIconType.Time,
            duration = "",
            price = "",
            isComplimentary = false,
            note = textProvider.getText("stay", "shopRoomMessage"),
            clickAction = ShopRoomClickAction(shopUrl)
        )
    }

    companion object {
        /**
         * Needs no text repository, so the caller passes the localized title and description; the
         * title also goes into the click action.
         */
        fun addSecondOutletCard(
            builder: MutableList<UiExperiencesCard>,
            showCard: Boolean,
            isAvailable: Boolean,
            propertyCode: String,
            backgroundImageUrl: String,
            secondOutletUrl: String,
            title: String,
            description: String
        ) {
            // Example: when showCard and isAvailable are true but secondOutletUrl is empty, no
            // card is added, because that URL is the click target.
            if (!showCard || !isAvailable || secondOutletUrl.isEmpty()) return

            builder.add(
                UiExperiencesCard(
                    id = "secondOutletCard",
                    imageUrl = backgroundImageUrl,
                    name = title,
                    availabilityText = "",
                    from = "",
                    availabilityColor = SAIconColorType.GREEN,
                    durationIcon = ContentIconType.Time,
                    duration = "",
                    price = "",
                    isComplimentary = false,
                    note = description,
                    clickAction = SecondOutletClickAction(secondOutletUrl, propertyCode, title)
                )
            )
        }
    }
}
