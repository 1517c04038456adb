/*
 * Builds the contact row of a property's about page from the property and labels read through
 * TextRepository. Unlike the contact row that HotelToUiHotelMapper builds itself, chat
 * availability here follows only the property's flag, with no signed-in check.
 */
package com.obvavan.mobile.features.hotel.domain

import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelContact

class ToHotelContactMapper {
    /** The property's call, directions, chat and e-mail row, labelled as on the hotel page. */
    fun mapHotelContact(property: DomainProperty, textRepository: TextRepository): UiAboutHotelContact {
        // A new McmString is built on each call, just to reach the propertyDetail labels.
        val detail = McmString(textRepository).propertyDetail
        return UiAboutHotelContact(
            callUsText = detail.call(),
            name = property.name,
            directionsText = detail.directions(),
            chatText = detail.chat(),
            emailText = detail.email(),
            phoneNumber = property.phoneNumber,
            emailAddress = property.email,
            latitude = property.latitude,
            longitude = property.longitude,
            isChatAvailable = property.isChatAvailable,
        )
    }
}
