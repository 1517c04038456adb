/*
 * Helpers that turn yacht voyage experiences into seamless-arrival category products. joinUrl
 * resolves relative image paths for the mappers in this package. formatDuration renders a minutes
 * string with hour and minute labels from TextRepository. experienceToSummaryProduct builds an
 * SACategoryProduct from the experience and its dates. Its summary rows, images and prices all
 * come from those sources. Price strings are cleaned to digits and dots before they are parsed.
 */
@file:JvmName("VoyageThingsToDoCardsMapperKt")

package com.obvavan.mobile.redesign.voyage

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProductTaxonomy
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProductThingsToKnow
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductSummaries
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductSummaryItem
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductSummaryPriceFrom
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAvailabilitySummary
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.domain.seamlessArrival.getFormattedPrice
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageExperience
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageSpaCategory
import com.obvavan.style.paintcode.icons.ContentIconType

// Appends this path to baseUrl with exactly one slash between them
fun String.joinUrl(baseUrl: String): String {
    // Only one slash is trimmed from each side: "img/a.jpg".joinUrl("base/") gives
    // "base/img/a.jpg", and an empty path gives baseUrl ending in one slash.
    return baseUrl.removeSuffix("/") + "/" + this.removePrefix("/")
}

fun VoyageExperience.formatDuration(repository: TextRepository): String {
    // A null duration returns an empty string. A non-numeric one such as "2h" is returned
    // unchanged, and only whole-number strings are converted.
    val totalMinutes = this.duration?.toIntOrNull() ?: return this.duration ?: ""

    // For example "135" gives 2 hours and 15 minutes, rendered as "2 hrs 15 mins" with the
    // looked-up labels. "120" drops the minutes part and "45" drops the hours part.
    val hours = totalMinutes / 60
    val mins = totalMinutes % 60

    val hoursLabel = repository.getText("thingsToDo", "hrs")
    val minutesLabel = repository.getText("thingsToDo", "mins")

    // Zero hours with zero minutes falls to the last branch, so "0" renders as zero minutes.
    return when {
        hours > 0 && mins > 0 -> "$hours $hoursLabel $mins $minutesLabel"
        hours > 0 -> "$hours $hoursLabel"
        else -> "$mins $minutesLabel"
    }
}

/**
 * Applies the same joining rule as joinUrl, but against a fixed base address. A null image yields
 * just the base with a trailing slash.
 */
fun VoyageSpaCategory.spaCategoryUrl(): String {
    val base = "https://www.resort-portal.example".removeSuffix("/")
    val path = this.image.orEmpty().removePrefix("/")
    return "$base/$path"
}

fun VoyageExperience.experienceToSummaryProduct(
    baseUrl: String,
    textRepository: TextRepository
): SACategoryProduct {

    // Only the first image and the first date feed the main image, starting price and cancellation
    // policy.
    val mainImage = detailImages.firstOrNull()
    val firstDate = voyageDates.firstOrNull()
    // Missing dates or prices give an empty string, which fails to parse and so sets the starting
    // price to 0.0.
    val rawPrice = firstDate?.prices?.firstOrNull()?.price.orEmpty()
    // All characters except digits and dots are stripped, so "$1,250.00" becomes "1250.00" and
    // parses to 1250.0. A value with two dots such as "1.2.3" fails to parse.
    val cleanedPrice = rawPrice.replace(Regex("[^0-9.]"), "")
    val price = cleanedPrice.toDoubleOrNull() ?: 0.0
    // Rows appear in the order date and time, duration, from-price, activity level, location. Each
    // row is added only when its data is present.
    val summaryItems = buildList<SAProductSummaryItem> {

        if (!firstDate?.dateAndTime.isNullOrEmpty()) {
            add(
                SAProductSummaryItem(
                    icon = ContentIconType.Itinerary,
                    title = textRepository.getText("stay", "yachtExperienceDateAndTime"),
                    text = firstDate?.dateAndTime.orEmpty()
                )
            )
        }

        // The presence check uses the raw duration, but the row shows the formatted text, so a
        // non-numeric duration appears as it was given.
        if (!this@experienceToSummaryProduct.duration.isNullOrEmpty()) {
            add(
                SAProductSummaryItem(
                    icon = ContentIconType.Time,
                    title = textRepository.getText("stay", "yachtExperienceDuration"),
                    text = this@experienceToSummaryProduct.formatDuration(textRepository)
                )
            )
        }

        // The "from" value is the minimum over every date's prices, with the same characters
        // removed as for the starting price.
        val allPrices = voyageDates.flatMap { it.prices }
        // Prices that cannot be parsed are skipped rather than counted as zero. If no price
        // parses, minPrice is null and the offers row is left out.
        val minPrice = allPrices
            .mapNotNull { it.price.orEmpty().replace(Regex("[^0-9.]"), "").toDoubleOrNull() }
            .minOrNull()

        // The row text is the "from" label, a space, then the minimum price formatted with the USD
        // code.
        if (minPrice != null) {
            add(
                SAProductSummaryItem(
                    icon = ContentIconType.Offers,
                    title = textRepository.getText("stay", "yachtOffersLabel"),
                    text = textRepository.getText("thingsToDo", "from") + " " + minPrice.getFormattedPrice("USD")
                )
            )
        }

        if (!this@experienceToSummaryProduct.activityLevel.isNullOrEmpty()) {
            add(
                SAProductSummaryItem(
                    icon = ContentIconType.Activities,
                    title = textRepository.getText("stay", "yachtExperienceActivityLevel"),
                    text = this@experienceToSummaryProduct.activityLevel
                )
            )
        }

        if (!this@experienceToSummaryProduct.countryAndPort.isNullOrEmpty()) {
            add(
                SAProductSummaryItem(
                    icon = ContentIconType.LocationPin,
                    title = textRepository.getText("stay", "yachtExperienceLocation"),
                    text = this@experienceToSummaryProduct.countryAndPort
                )
            )
        }
    }

    // id and sku both take otalioCode, or an empty string when it is null. The fixed summary slots
    // stay EMPTY, so every shown row goes through customItems. The portrait and landscape URLs are
    // the same first image.
    return SACategoryProduct(
        id = otalioCode.orEmpty(),
        sku = otalioCode.orEmpty(),
        name = this.title.orEmpty(),
        description = this.description.orEmpty(),
        fullName = this.title.orEmpty(),
        terms = this.disclaimer.orEmpty(),
        hidden = false,
        firstOptionPrice = price,
        currencyCode = "",
        cancellationPolicy = firstDate?.cancellationPolicy.orEmpty(),
        cancellationIcon = "",
        portraitImageUrl = mainImage.orEmpty().joinUrl(baseUrl),
        landscapeImageUrl = mainImage.orEmpty().joinUrl(baseUrl),
        imageCarousel = detailImages.map { it.joinUrl(baseUrl) },
        summaries = SAProductSummaries(
            duration = SAProductSummaryItem.EMPTY,
            timeOfYear = SAProductSummaryItem.EMPTY,
            priceFrom = SAProductSummaryPriceFrom.EMPTY,
            customItems = summaryItems,
            location = this.countryAndPort
        ),
        availabilitySummary = SAvailabilitySummary(
            iconColor = SAIconColorType.GREEN,
            message = "",
        ),
        detailPageUrl = this.permanentUrl.orEmpty(),
        firstOptionFieldSets = emptyList(),
        thingsToKnow = SACategoryProductThingsToKnow("", emptyList()),
        options = emptyList(),
        categoryId = SeamlessArrivalCategoryId.Experiences,
        categoryName = "",
        subCategoryName = "",
        subCategories = categories,
        taxonomy = SACategoryProductTaxonomy("", "", ""),
        datalakeRecoId = "",
    )
}
