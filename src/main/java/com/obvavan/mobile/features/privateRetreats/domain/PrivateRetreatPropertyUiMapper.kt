/*
 * Turns one retreat's detail result into the flat row list of its landing page, plus the hero
 * image and the full-size gallery URLs. Localised labels come from the text repository through a
 * string wrapper. Rows are added in a fixed order, and optional rows are skipped when their source
 * text or the gallery is empty. The gallery URLs are built once and used both by the gallery rows
 * and by the returned model, so a row and its carousel URL share the same index.
 */
package com.obvavan.mobile.features.privateRetreats.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.core.domain.mapper.buildImageUrl
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.ChatAction
import com.obvavan.mobile.core.presentation.model.DirectionsAction
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsPropertyDetailsResult
import com.obvavan.mobile.datamodule.domain.propertyRepository.GalleryItemType
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsLandingPageViewModel.PrivateRetreatsCheckRatesClicked
import com.obvavan.mobile.features.privateRetreats.adapter.PRUiLandscapeGalleryItem
import com.obvavan.mobile.features.privateRetreats.adapter.PRUiPortraitGalleryItem
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsUiButton
import com.obvavan.mobile.features.privateRetreats.adapter.UiContactSection
import com.obvavan.mobile.features.privateRetreats.adapter.UiDescription
import com.obvavan.mobile.features.privateRetreats.adapter.UiLandingPageHeader
import com.obvavan.mobile.features.privateRetreats.adapter.UiPRFeaturedOffer
import com.obvavan.mobile.features.privateRetreats.adapter.UiSectionHeader
import com.obvavan.mobile.features.privateRetreats.presentation.model.PrivateRetreatPropertyUiModel
import com.obvavan.mobile.features.residence.adapter.UiButton

/**
 * The base URL, which defaults to a fixed host, is passed with each gallery item to build that
 * item's image URL.
 */
class PrivateRetreatPropertyUiMapper(
    private val textProvider: TextRepository,
    domainGalleryItemsToUiGalleryItemsMapper: PRDomainGalleryItemsToUiGalleryItemsMapper,
    private val baseImageUrl: String = "https://www.hotel.example"
) {
    /**
     * The landing page of one retreat: its header, description, check rates, contact, rooms and featured offer, then
     * its gallery (every third image wide) and the gallery's full-size image URLs for the carousel.
     */
    fun mapToUiModel(result: PrivateRetreatsPropertyDetailsResult, isUserSignedIn: Boolean, propertyCode: String): PrivateRetreatPropertyUiModel {
        // A new string wrapper is built from the repository on each call, and its retreats group
        // supplies every label below.
        val text = McmString(textProvider).privateRetreats
        // The header is always the first row: a localised title, the retreat's name as subtitle
        // and its hero image as background.
        val items = arrayListOf<RecyclerItem>(
            UiLandingPageHeader(title = text.landingPageTitle(), subTitle = result.name, backgroundUrl = result.hero),
        )
        // A blank description adds no row, so the check rates button then follows the header
        // directly.
        if (result.description.isNotEmpty()) items += UiDescription(description = result.description)
        // The check rates event records the sign-in state and the given property code, not an id
        // taken from the result.
        items += UiButton("checkRates", text.checkRates(), buttonAction = PrivateRetreatsCheckRatesClicked(isUserSignedIn, propertyCode))
        // Signed-out users get empty chat text while the chat action is still set; the directions
        // action takes the retreat's name and coordinates.
        items += UiContactSection(
            phoneText = text.callUs(),
            phoneAction = CallAction(result.phone),
            directionsText = text.directions(),
            directionAction = DirectionsAction(result.name, result.location.latitude, result.location.longitude),
            chatText = if (isUserSignedIn) text.chat() else "",
            chatAction = ChatAction,
        )
        items += PrivateRetreatsUiButton(text.exploreAccommodations())
        // An offer with an empty title adds no row, even when its other fields are filled.
        if (result.featuredOffer.title.isNotEmpty()) {
            items += UiPRFeaturedOffer(result.featuredOffer.id, result.featuredOffer.title, result.featuredOffer.textContent, text.allOffers())
        }
        // URLs are built before the empty check, so an empty gallery still yields an empty URL
        // list in the model but adds no header or gallery rows.
        val galleryUrls = ArrayList(result.gallery.map { buildImageUrl(it, baseImageUrl) })
        if (result.gallery.isNotEmpty()) {
            items += UiSectionHeader(title = text.gallery())
            result.gallery.forEachIndexed { index, item ->
                val isVideo = item.galleryImageType == GalleryItemType.VIDEO
                // Every third position is wide: with five items, index 2 (position 3) is landscape
                // and indexes 0, 1, 3 and 4 are portrait, and each row takes its URL from the same
                // index of the built list.
                items += if ((index + 1) % 3 == 0) PRUiLandscapeGalleryItem(item.id, galleryUrls[index], item.videoUrl, isVideo)
                else PRUiPortraitGalleryItem(item.id, galleryUrls[index], item.videoUrl, isVideo)
            }
        }
        // The hero image is returned apart from the rows, along with the URL list in gallery
        // order.
        return PrivateRetreatPropertyUiModel(result.hero, items, galleryUrls)
    }
}
