/*
 * Holds the text, images, carousel cards and FAQ entries of one brand care page, with no logic of
 * its own.
 */
package com.obvavan.mobile.datamodule.domain.lwc.model

import com.obvavan.mobile.datamodule.data.lwc.model.LwcFaq

data class BrandCare(
    val heroText: String,
    val heroImage: String,
    val introText: String,
    val carouselTitle: String,
    val carouselCards: List<BrandCareCarouselCard>,
    val faqList: List<LwcFaq>,
    val hotelStatusImage: String,
    val travelAdvisoryImage: String
)
