/*
 * Turns a deep-link string into an in-app screen. It parses the URI path into a DeepLinkType, then
 * calls the matching open method on a PropertyContentInAppDeepLinkDelegate. The first path segment
 * picks the section. Later segments name an item, which is looked up by identifier in the
 * delegate's property content. A missing or unknown link, or an identifier that matches nothing,
 * ends in an error message sent to that same delegate.
 */
package com.obvavan.mobile.utilities

import android.net.Uri
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InAppDeepLinkNavigator : KoinComponent {
    /**
     * Replaced on every navigate call; showUnavailableMessage reads this field rather than a
     * parameter.
     */
    var delegate: PropertyContentInAppDeepLinkDelegate? = null

    fun navigate(
        data: String?,
        delegate: PropertyContentInAppDeepLinkDelegate?,
    ) {
        // Stored before any early return so the null-data and unknown-link paths below report
        // their error through this call's delegate.
        this.delegate = delegate

        if (data == null) {
            showUnavailableMessage()
            return
        }

        val uri = Uri.parse(data)
        val segments = uri?.pathSegments

        // Segments are read by fixed position, and absent ones become null. For
        // /spa/serviceCategories/c/S9/t/Massage, index 3 gives spaId S9 and index 5 gives spaName
        // Massage, while indexes 2 and 4 are skipped. about/amenities likewise takes the title
        // from index 2 and the url from index 4.
        val deepLink: DeepLinkType? =
            when (segments?.getOrNull(0)) {
                "dining" ->
                    when (segments.getOrNull(1)) {
                        "restaurants" -> DeepLinkType.Dining(restaurantId = segments.getOrNull(2))
                        "inRoomDiningLink" -> DeepLinkType.InRoomDining()
                        else -> DeepLinkType.Dining(null)
                    }
                "spa" ->
                    if (segments.getOrNull(1) == "serviceCategories") {
                        DeepLinkType.Spa(
                            spaId = segments.getOrNull(3),
                            spaName = segments.getOrNull(5),
                        )
                    } else {
                        DeepLinkType.Spa(null, null)
                    }
                "services" -> DeepLinkType.Requests(segments.getOrNull(1))
                "about" ->
                    if (segments.getOrNull(1) == "amenities") {
                        DeepLinkType.About(
                            title = segments.getOrNull(2),
                            url = segments.getOrNull(4),
                        )
                    } else {
                        DeepLinkType.About(null, null)
                    }
                "chat" -> DeepLinkType.Chat()
                else -> null
            }

        // Null here means an empty path or a first segment outside the six known sections.
        if (deepLink == null) {
            showUnavailableMessage()
            return
        }

        when (deepLink) {
            is DeepLinkType.Dining -> {
                if (deepLink.restaurantId == null) {
                    delegate?.openDining()
                    return
                }
                // A null delegate or missing property content also yields null and falls to the
                // unavailable message.
                val restaurant = delegate?.getPropertyContent()?.dining?.restaurants?.firstOrNull { it.identifier == deepLink.restaurantId }
                if (restaurant == null) {
                    showUnavailableMessage()
                } else {
                    delegate?.openRestaurant(restaurant)
                }
            }

            is DeepLinkType.InRoomDining -> {
                delegate?.openInRoomDining()
            }

            is DeepLinkType.Spa -> {
                if (deepLink.spaId == null) {
                    delegate?.openSpa()
                    return
                }
                // Services from every category are flattened into one list, so the first service
                // with a matching identifier wins whichever category holds it.
                val spaService =
                    delegate?.getPropertyContent()
                        ?.spa
                        ?.spaCategories
                        ?.flatMap { it.availableServices.orEmpty() }
                        ?.firstOrNull { it.identifier == deepLink.spaId }

                if (deepLink.spaName == null) {
                    if (spaService == null) {
                        showUnavailableMessage()
                    } else {
                        delegate?.openSpaService(spaService)
                    }
                    return
                }

                // The treatment is searched only inside the matched service; if no service
                // matched, both values are null and the unavailable message is shown.
                val spaTreatment = spaService?.findSpaTreatmentBy(deepLink.spaName)
                val spaServiceWebsiteURL = spaService?.websiteUrl

                if (spaTreatment == null) {
                    showUnavailableMessage()
                } else {
                    delegate?.openSpaTreatment(spaTreatment, spaServiceWebsiteURL)
                }
            }

            is DeepLinkType.Requests -> {
                // Requests need the delegate to report available services; otherwise a separate
                // error text is shown, and a null delegate makes this branch do nothing.
                if (delegate?.hasAvailableServices() == true) {
                    if (deepLink.requestType == null) {
                        delegate.openRequests()
                        return
                    }
                    val service = delegate.getPropertyContent()?.getAvailableServices()?.firstOrNull { it.identifier == deepLink.requestType }
                    if (service == null) {
                        showUnavailableMessage()
                    } else {
                        delegate.openService(service)
                    }
                } else {
                    delegate?.showError(
                        BrandIceDescriptions.formatPlainText(
                            "fstUnoccupied",
                            "errorMessage",
                        ),
                    )
                }
            }

            is DeepLinkType.About -> {
                if (deepLink.title == null) {
                    delegate?.openAbout()
                    return
                }
                // Resolved through Koin only when an amenity title is present, since
                // getAllAmenities takes the repository as an argument.
                val textRepository: TextRepository by inject()
                val amenity = delegate?.getPropertyContent()?.getAllAmenities(textRepository, hasIrdCode = true)?.firstOrNull { it.identifier == deepLink.title }

                if (deepLink.url == null) {
                    if (amenity == null) {
                        showUnavailableMessage()
                    } else {
                        delegate?.openAmenity(amenity)
                    }
                    return
                }

                val amenityItem = amenity?.findAmenityItemBy(deepLink.url)

                if (amenityItem == null) {
                    showUnavailableMessage()
                } else {
                    delegate?.openAmenityItem(amenityItem)
                }
            }

            is DeepLinkType.Chat -> {
                delegate?.openChat()
            }
        }
    }

    private fun showUnavailableMessage() {
        // Goes to the stored delegate, so nothing is shown when navigate was given a null
        // delegate.
        val message = BrandIceDescriptions.formatPlainText("fstGlobal", "deeplinkContentUnavailable")

        delegate?.showError(message)
    }
}
