/*
 * Turns a brand-care network response into the domain BrandCare model. It flattens the nested
 * hero, intro, hotel status and travel advisory sections into plain fields, and converts the
 * carousel cards through a private overload.
 */
package com.obvavan.mobile.datamodule.domain.lwc

import com.obvavan.mobile.datamodule.data.lwc.model.BrandCareCarouselCardResponse
import com.obvavan.mobile.datamodule.data.lwc.model.BrandCareResponse
import com.obvavan.mobile.datamodule.domain.lwc.model.BrandCare
import com.obvavan.mobile.datamodule.domain.lwc.model.BrandCareCarouselCard
import com.obvavan.style.paintcode.icons.ContentIconType

class BrandCareMapper {

    /**
     * Each missing section or field becomes an empty value through orEmpty, so these fields never
     * hold null. The carousel title is read from the intro section, not from the cards.
     */
    fun map(response: BrandCareResponse): BrandCare {
        return BrandCare(
            heroText = response.hero?.text.orEmpty(),
            heroImage = response.hero?.image.orEmpty(),
            introText = response.intro?.text.orEmpty(),
            carouselTitle = response.intro?.title.orEmpty(),
            carouselCards = map(response.carouselCards),
            faqList = response.faq.orEmpty(),
            hotelStatusImage = response.hotelStatus?.image.orEmpty(),
            travelAdvisoryImage = response.travelAdvisory?.image.orEmpty()
        )
    }

    /**
     * A null card list yields an empty list. Each card's icon string, or an empty string if it is
     * absent, is looked up with ContentIconType.findByValue.
     */
    private fun map(carouselCards: List<BrandCareCarouselCardResponse>?): List<BrandCareCarouselCard> {
        return carouselCards.orEmpty().map {
            BrandCareCarouselCard(
                imageUrl = it.backgroundImage.orEmpty(),
                bullets = it.bullets.orEmpty(),
                icon = ContentIconType.findByValue(it.icon.orEmpty()),
                title = it.title.orEmpty()
            )
        }
    }
}
