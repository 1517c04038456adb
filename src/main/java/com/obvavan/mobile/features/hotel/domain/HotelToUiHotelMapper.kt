/*
 * Turns a property and its optional content into the ordered rows of its about screen. map always
 * starts with a basic row and a contact row, then appends each later section only when it has
 * something to show, so an empty section adds neither a header nor rows. Labels come from an
 * McmString wrapped around the injected TextRepository. Featured accommodation cards and the
 * experiences amenity come from the injected mappers. Row ids such as "amenity0" are numbered from
 * zero within each section.
 */
package com.obvavan.mobile.features.hotel.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotel
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelAmenityIcon
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelAmenityText
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelBasic
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelContact
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelDeveloperSite
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelFeatured
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelFeaturedAccommodations
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelFeaturedOffers
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelInfoPage
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelSectionHeader
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelTypedButton
import com.obvavan.mobile.datamodule.data.db.enums.CardType
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.style.paintcode.icons.ContentIconType

/**
 * Only textRepository, the amenities mapper and the featured accommodation mapper are kept as
 * fields; the other two mappers are accepted but not stored.
 */
class HotelToUiHotelMapper(
    val textRepository: TextRepository,
    hotelContactMapper: ToHotelContactMapper,
    private val hotelAmenitiesMapper: ToHotelAmenitiesMapper,
    hotelInfoPageMapper: ToHotelInfoPageMapper,
    val toUiFeaturedAccommodationMapper: ToUiFeaturedAccommodationMapper
) {
    /**
     * The rows of a property's about page: basic info, contact, the info pages, amenities,
     * featured items, the featured offer and the featured accommodations, then the gallery and
     * accommodations buttons and the developer's site when the property has them.
     */
    fun map(property: DomainProperty, propertyContent: PropertyContent?, isSignedIn: Boolean): ArrayList<UiAboutHotel> {
        // A new McmString is built on every call, and its propertyDetail group supplies most
        // labels below.
        val text = McmString(textRepository)
        val detail = text.propertyDetail
        // These two rows are always added, so the result never holds fewer than two items. Booking
        // is offered only to non-residence properties. Chat needs both the property's flag and a
        // signed-in user. Care info needs content carrying propertyLwc.
        val items = arrayListOf<UiAboutHotel>(
            UiAboutHotelBasic(
                backgroundImageUrl = property.backgroundImage,
                name = property.name,
                title = property.title,
                bookButtonText = detail.bookNow(),
                summary = property.summary,
                isBookNowAvailable = !property.isResidenceProperty,
                showTitle = property.title.isNotEmpty(),
                bookMessage = detail.bookNowMessage(),
                showResidenceContactUs = showResidentialContactUs(property),
                residenceContactUsButtonText = detail.contactUsCta(),
                careInfoAvailable = propertyContent?.propertyLwc != null,
                careInfoText = detail.learnMoreCta(),
            ),
            UiAboutHotelContact(
                callUsText = detail.call(),
                name = property.name,
                directionsText = detail.directions(),
                chatText = detail.chat(),
                emailText = detail.email(),
                phoneNumber = property.phoneNumber,
                emailAddress = property.email,
                latitude = property.latitude,
                longitude = property.longitude,
                isChatAvailable = property.isChatAvailable && isSignedIn,
            ),
        )
        // Media pages are skipped here and appear instead as the gallery button further down.
        // Indexes count only the kept pages, so with a media page second of three pages the ids
        // are infoPage0 and infoPage1.
        property.infoPages.filter { it.type != CardType.MEDIA }.forEachIndexed { index, page ->
            items += UiAboutHotelInfoPage("infoPage$index", page.title, detail.detailsCTA(), page.contentUrl, page.type)
        }
        // A private retreat's row opens its landing page (the "privateRetreat" identifier)
        val amenities = propertyContent?.getAllAmenities(textRepository, property.irdPropertyCode.isNotEmpty()).orEmpty() +
            listOfNotNull(Amenity("privateRetreat", text.privateRetreats.privateRetreatAmenityText(), ContentIconType.PrivateRetreats).takeIf { property.isPrivateRetreat })
        // A property whose cart is on lists its experiences third among the amenities (first when it has two or fewer)
        val withExperiences = if (propertyContent?.isSHCEnabled() != true) amenities else
            amenities.toMutableList().apply { add(if (size <= 2) 0 else 2, hotelAmenitiesMapper.appendExperiences(textRepository).amenity) }
        // The experiences row is inserted at index 2, or at 0 when two or fewer amenities exist.
        // For example, [a, b, c] becomes [a, b, experiences, c], and [a, b] becomes [experiences,
        // a, b]. With no content and no private retreat the list is empty and no header is added.
        if (withExperiences.isNotEmpty()) {
            items += UiAboutHotelSectionHeader("amenitiesTitle", text.fstHotelInfo.amenitiesTitle())
            // Ids follow the position after insertion, so the experiences row gets an "amenity" id
            // here; only its Amenity is taken from appendExperiences.
            withExperiences.forEachIndexed { index, amenity ->
                items += if (amenity.icon != null) UiAboutHotelAmenityIcon("amenity$index", amenity) else UiAboutHotelAmenityText("amenity$index", amenity)
            }
        }
        // topFeatured receives the property's time zone. Missing content or a missing hotel gives
        // an empty list, which skips the section.
        val featured = propertyContent?.hotel?.topFeatured(property.getTimeZone()).orEmpty()
        if (featured.isNotEmpty()) {
            items += UiAboutHotelSectionHeader("featuredTitle", text.fstHotelInfo.featuredTitle())
            featured.forEachIndexed { index, item -> items += UiAboutHotelFeatured("featured$index", item) }
        }
        // At most one offer row is added. A missing title or description becomes an empty string.
        propertyContent?.featuredOffer?.let { offer ->
            items += UiAboutHotelFeaturedOffers(name = offer.title.orEmpty(), description = offer.textContent?.description.orEmpty(), detailsText = detail.viewAllCTA())
        }
        // Null content passes null through, which the mapper treats as an empty list.
        val featuredAccommodations = toUiFeaturedAccommodationMapper.map(propertyContent?.featuredAccommodations)
        // The header and one carousel row holding every card are added together, and only when at
        // least one card survived the mapper's id check.
        if (featuredAccommodations.isNotEmpty()) {
            items += UiAboutHotelSectionHeader("accommodations", detail.accommodations())
            items += UiAboutHotelFeaturedAccommodations(featuredAccommodations = featuredAccommodations)
        }
        // A media info page, the kind excluded from the info rows above, is what enables the
        // gallery button.
        if (property.hasInfoPageType(CardType.MEDIA)) {
            items += UiAboutHotelTypedButton("gallery", detail.gallery(), RecyclerViewType.GalleryTypeButton)
        }
        // Same condition as isBookNowAvailable in the basic row.
        if (!property.isResidenceProperty) {
            items += UiAboutHotelTypedButton("accommodations", detail.allAccommodationsCTA(), RecyclerViewType.AccommodationsTypeButton)
        }
        if (property.developerSiteUrl.isNotEmpty()) {
            items += UiAboutHotelDeveloperSite(description = detail.developerSiteMessage(), detailsText = detail.learnMoreCta())
        }
        // A new ArrayList is built on every call, and the caller may modify it freely.
        return items
    }

    /**
     * True only for a residence with a non-empty contactUsUrl. A residence without one gets
     * neither booking nor a contact-us button.
     */
    private fun showResidentialContactUs(property: DomainProperty) = property.isResidenceProperty && property.contactUsUrl.isNotEmpty()
}
