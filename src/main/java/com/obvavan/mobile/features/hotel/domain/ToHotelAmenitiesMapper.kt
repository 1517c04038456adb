/*
 * Builds amenity rows for the about page. mapAmenities wraps each amenity by position, using an
 * icon row when the amenity has an icon and a text row otherwise. Each append function builds one
 * fixed icon row labelled from the "fstHotelInfo" text group, using the same string as both row id
 * and Amenity identifier. HotelToUiHotelMapper calls appendExperiences and keeps only its Amenity.
 */
package com.obvavan.mobile.features.hotel.domain

import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotel
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelAmenityIcon
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelAmenityText
import com.obvavan.style.paintcode.icons.ContentIconType

class ToHotelAmenitiesMapper {
    /** One row per amenity: with its icon when it has one, else as text. */
    fun mapAmenities(amenities: List<Amenity>): List<UiAboutHotel> = amenities.mapIndexed { index, amenity ->
        if (amenity.icon != null) UiAboutHotelAmenityIcon("amenity$index", amenity) else UiAboutHotelAmenityText("amenity$index", amenity)
    }

    // The rows below lead to other screens; the click handlers tell them apart by the identifier.
    fun appendExperiences(textRepository: TextRepository) =
        UiAboutHotelAmenityIcon("experiences", Amenity("experiences", textRepository.getText("fstHotelInfo", "experiences"), ContentIconType.Experience))

    /**
     * Id and identifier are "accommodation", while the text key is the plural "accommodations".
     */
    fun appendAccommodation(textRepository: TextRepository) =
        UiAboutHotelAmenityIcon("accommodation", Amenity("accommodation", textRepository.getText("fstHotelInfo", "accommodations"), ContentIconType.Accommodations))

    /**
     * Id and identifier are "offer", while the text key is the plural "offers".
     */
    fun appendOffer(textRepository: TextRepository) =
        UiAboutHotelAmenityIcon("offer", Amenity("offer", textRepository.getText("fstHotelInfo", "offers"), ContentIconType.Offers))

    /**
     * Here the id, the identifier and the text key are all "residence".
     */
    fun appendResidence(textRepository: TextRepository) =
        UiAboutHotelAmenityIcon("residence", Amenity("residence", textRepository.getText("fstHotelInfo", "residence"), ContentIconType.Residence))
}
