/*
 * Declares the callbacks InAppDeepLinkNavigator drives. It asks the implementer for property
 * content and service availability, then calls one open method for the resolved destination, or
 * showError with a message when nothing can be opened.
 */
package com.obvavan.mobile.utilities

import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.requests.Service
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment

interface PropertyContentInAppDeepLinkDelegate {
    /**
     * Returning null makes every identifier lookup fail.
     */
    fun getPropertyContent(): PropertyContent?

    fun showError(message: String)

    fun openDining()

    fun openRestaurant(restaurant: Restaurant)

    fun openInRoomDining()

    fun openSpa()

    fun openSpaService(spaService: SpaService)

    /**
     * websiteURL is the matched spa service's website and may be null.
     */
    fun openSpaTreatment(
        treatment: SpaTreatment,
        websiteURL: String?
    )

    fun hasAvailableServices(): Boolean

    fun openRequests()

    fun openService(service: Service)

    fun openAbout()

    fun openAmenity(amenity: Amenity)

    fun openAmenityItem(amenityItem: AmenityItem)

    fun openChat()
}
