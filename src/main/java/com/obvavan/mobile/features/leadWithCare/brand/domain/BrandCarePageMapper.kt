/*
 * Turns one BrandCare into the ordered rows of the brand care page and reads two fixed labels from
 * the text repository under the "lwc" group. The hero row and the hotel status row are always
 * added, so the list never has fewer than two rows. The carousel row and the FAQ block are added
 * only when their source lists are not empty.
 */
package com.obvavan.mobile.features.leadWithCare.brand.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.lwc.model.BrandCare
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.CareTextLinkClick
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeatured
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareInfo
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareCheck
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareSectionTitle
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareTextLink

/**
 * Builds the brand care page rows from the brand care content.
 */
class BrandCarePageMapper(private val textProvider: TextRepository) {

    /**
     * Hero, featured carousel (the first card selected, arrows only where a neighbour exists),
     * FAQ links, then the hotel status check.
     */
    fun map(brandCare: BrandCare): List<RecyclerItem> {
        val items = ArrayList<RecyclerItem>()
        items.add(UiBrandCareInfo(bgImageUrl = brandCare.heroImage, title = brandCare.heroText, description = brandCare.introText))
        val cards = brandCare.carouselCards
        if (cards.isNotEmpty()) {
            // Example with three cards: card 0 has no left arrow, has a right arrow and is
            // selected; card 1 shows both arrows; card 2 has no right arrow. A single card shows
            // neither arrow. Ids run "featured0", "featured1" and so on.
            val featuredItems = cards.mapIndexed { index, card ->
                UiBrandCareFeaturedItem(
                    "featured$index", card.title, card.icon, card.imageUrl,
                    leftArrowVisible = index > 0, rightArrowVisible = index < cards.lastIndex,
                    pointItems = card.bullets, isSelected = index == 0
                )
            }
            items.add(UiBrandCareFeatured(title = brandCare.carouselTitle, featuredItems = ArrayList(featuredItems)))
        }
        if (brandCare.faqList.isNotEmpty()) {
            items.add(UiCareSectionTitle("faqTitle", textProvider.getText("lwc", "faqHeader")))
            brandCare.faqList.forEachIndexed { index, faq ->
                val heading = faq.heading.orEmpty()
                // The click carries the FAQ's position in faqList together with its heading, and
                // the row id "faq$index" follows the same position.
                items.add(UiCareTextLink("faq$index", heading, CareTextLinkClick(index, heading)))
            }
        }
        // This row is appended last even when the page has no cards and no FAQs.
        items.add(UiCareCheck(title = textProvider.getText("lwc", "findHotelStatus"), imageUrl = brandCare.hotelStatusImage))
        return items
    }
}
