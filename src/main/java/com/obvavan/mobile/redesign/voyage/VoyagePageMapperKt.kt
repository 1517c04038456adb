/*
 * Converts yacht venue and spa-category records into ThingsToDoExperience values, reusing the
 * existing dining and spa experience types. venueItemToExperience wraps one VenueItem in a
 * single-restaurant Dining whose icon module lists only the venue fields that are present.
 * spaCategoryToExperience turns each menu item of a spa category into a treatment with one price
 * variant under one SpaService. Both resolve relative image paths against baseUrl with joinUrl.
 * Both use the name or title, with null mapped to an empty string, as the experience id.
 */
@file:JvmName("VoyagePageMapperKt")

package com.obvavan.mobile.redesign.voyage

import com.obvavan.mobile.datamodule.data.propertyContent.common.OpenTable
import com.obvavan.mobile.datamodule.data.propertyContent.common.RequestForm
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentIconItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentIconsModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModuleType
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.lwc.LwcIndicatorColorType
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaVariant
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDoExperience
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.yacht.VenueItem
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageSpaCategory
import com.obvavan.style.paintcode.icons.ContentIconType

/**
 * Returns a RawDining experience whose selected restaurant is the one restaurant built here.
 * Because id and name both come from outletName, venues with the same name, or with no name, get
 * equal ids.
 */
fun VenueItem.venueItemToExperience(baseUrl: String, textProvider: TextRepository): ThingsToDoExperience {
    val dining = Dining(
        restaurants = listOf(
            Restaurant(
                identifier = mainImage,
                name = outletName,
                images = detailImages.map { image -> image.joinUrl(baseUrl) },
                overview = description,
                websiteUrl = permanentUrl,
                departmentType = "",
                modules = listOf(
                    ContentIconsModule().apply {
                        type = ContentModuleType.Icons.value

                        // A row is added only when its source field is non-null and non-empty, in
                        // the fixed order hours, location, price range, attire, cuisine. A venue
                        // with none of them yields a module with an empty item list. Every label
                        // is read from the "stay" text section.
                        val items = buildList<ContentIconItem> {
                            if (!availableHours.isNullOrEmpty()) {
                                // The string template turns the already-checked nullable field
                                // into a non-null String for the row text.
                                add(
                                    ContentIconItem(
                                        icon = ContentIconType.Time,
                                        label = textProvider.getText("stay", "yachtAvailableHoursLabel"),
                                        text = "$availableHours"
                                    )
                                )
                            }
                            if (!location.isNullOrEmpty()) {
                                add(
                                    ContentIconItem(
                                        icon = ContentIconType.LocationPin,
                                        label = textProvider.getText("stay", "yachtLocationLabel"),
                                        text = "$location"
                                    )
                                )
                            }
                            if (!priceRange.isNullOrEmpty()) {
                                add(
                                    ContentIconItem(
                                        icon = ContentIconType.Offers,
                                        label = textProvider.getText("stay", "yachtOffersLabel"),
                                        text = "$priceRange"
                                    )
                                )
                            }
                            if (!attire.isNullOrEmpty()) {
                                add(
                                    ContentIconItem(
                                        icon = ContentIconType.DressCode,
                                        label = textProvider.getText("stay", "yachtAttireLabel"),
                                        text = "$attire"
                                    )
                                )
                            }
                            if (!cuisine.isNullOrEmpty()) {
                                add(
                                    ContentIconItem(
                                        icon = ContentIconType.Cuisine,
                                        label = textProvider.getText("stay", "yachtCuisineLabel"),
                                        text = "$cuisine"
                                    )
                                )
                            }
                        }
                        // The this qualifier is required because the local val items shadows the
                        // module's own property inside apply.
                        this.items = items
                    }
                ),
                requestForm = RequestForm.EMPTY,
                footnote = "",
                indicatorColor = LwcIndicatorColorType.Green,
                openTable = OpenTable.EMPTY,
                status = ""
            )
        )
    )
    // A null mainImage becomes an empty path, so joinUrl yields baseUrl followed by a single slash
    // as the background image.
    return ThingsToDoExperience(
        id = "${outletName ?: ""}",
        backgroundImageUrl = "${(mainImage ?: "").joinUrl(baseUrl)}",
        name = "${outletName ?: ""}",
        rawExperience = RawExperience.RawDining(dining = dining, dining.restaurants?.first())
    )
}

/**
 * Builds one SpaService named by the category title, holding one treatment per menu item in
 * menuItems order, and wraps it as a RawSpaService experience.
 */
fun VoyageSpaCategory.spaCategoryToExperience(baseUrl: String): ThingsToDoExperience {
    // Null image and title become empty strings, so a category without an image still gets baseUrl
    // plus a slash as its image URL.
    val img = "${image.orEmpty()}"
    val title = "${title.orEmpty()}"
    val spaImage = img.joinUrl(baseUrl)

    // The category title serves as the service identifier, the service name and the experience id,
    // so categories sharing a title share all three.
    val defauldID = title
    // price is the price parsed as a number. A price like "$120" gives a null price, while
    // priceString keeps the raw text.
    val treatments = menuItems.map { item ->
        val variant = listOf(
            SpaVariant(
                text = item.duration,
                price = item.price.toDoubleOrNull(),
                priceString = item.price,
                currency = item.currency
            )
        )
        // The item name is both identifier and name, so menu items with the same name get the same
        // identifier. departmentType carries the category title.
        SpaTreatment(
            identifier = item.name,
            name = item.name,
            description = null,
            imageUrl = null,
            websiteUrl = null,
            departmentType = title,
            variants = variant,
            footnote = ""
        )
    }
    val service = SpaService(
        identifier = defauldID,
        name = defauldID,
        imageUrl = spaImage,
        websiteUrl = null,
        treatments = treatments
    )
    return ThingsToDoExperience(name = title, backgroundImageUrl = spaImage, id = title, rawExperience = RawExperience.RawSpaService(spaService = service))
}
