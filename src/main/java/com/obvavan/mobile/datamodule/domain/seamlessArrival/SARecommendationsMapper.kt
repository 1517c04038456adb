/*
 * Converts a backend AncillaryProduct into the SACategoryProduct model used by the
 * seamless-arrival code. mapRecommendationProduct is the only public method, and it fans out to
 * private helpers for prices, form field sets, summaries, taxonomy and things-to-know lists. These
 * helpers nest in turn: prices call field sets, field sets call fields, and fields call options.
 * Relative image paths are joined to the injected baseImageUrl, and the injected TextRepository
 * supplies the text shown for complimentary prices. The class keeps no mutable state, so calls do
 * not depend on order.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.domain.AncillaryProduct
import com.obvavan.mobile.kmp.features.bff.domain.CategoryProductSummaries
import com.obvavan.mobile.kmp.features.bff.domain.CategoryProductSummariesItem
import com.obvavan.mobile.kmp.features.bff.domain.CategoryProductTaxonomy
import com.obvavan.mobile.kmp.features.bff.domain.CategoryProductThingsToKnowItem
import com.obvavan.mobile.kmp.features.bff.domain.FormField
import com.obvavan.mobile.kmp.features.bff.domain.FormFieldOption
import com.obvavan.mobile.kmp.features.bff.domain.FormFieldSet
import com.obvavan.mobile.kmp.features.bff.domain.Price
import com.obvavan.mobile.kmp.features.bff.domain.PriceAvailabilitySummary
import com.obvavan.style.paintcode.icons.ContentIconType

class SARecommendationsMapper constructor(
    private val baseImageUrl: String,
    private val textRepository: TextRepository
) {

    /**
     * Resolves the backend icon colour through SAIconColorType.getColor and copies the message as
     * is. It is shared by the product-level and per-price availability summaries.
     */
    private fun mapAvailabilitySummary(availabilitySummary: PriceAvailabilitySummary) =
        SAvailabilitySummary(
            iconColor = SAIconColorType.getColor(availabilitySummary.iconColor),
            message = availabilitySummary.message
        )

    /**
     * A null list maps to an empty list, so the first-price lookup gets an empty result when a
     * product has no prices. Only elements that are FormField instances are kept before the fields
     * are mapped, and any other element in a set's fields is dropped.
     */
    private fun mapFieldSets(sets: List<FormFieldSet>?): List<SAProductFieldSet> =
        sets?.map { restFieldSet ->
            SAProductFieldSet(
                label = restFieldSet.label,
                hidden = restFieldSet.hidden,
                minOccupancy = restFieldSet.minOccupancy,
                maxOccupancy = restFieldSet.maxOccupancy,
                fields = mapFields(restFieldSet.fields.filterIsInstance<FormField>()),
                secondaryLabel = restFieldSet.secondaryLabel
            )
        } ?: emptyList()

    /**
     * Maps each field one to one, converting its type through SAProductFieldType.from and its
     * options through mapOptions.
     */
    private fun mapFields(fields: List<FormField>): List<SAProductField> =
        fields.map { field ->
            SAProductField(
                name = field.name,
                required = field.required,
                type = SAProductFieldType.from(field.type),
                label = field.label,
                secondaryLabel = field.label,
                value = field.value,
                additionalNames = field.additionalNames,
                options = mapOptions(field.options),
                min = field.min,
                max = field.max
            )
        }

    private fun mapOptions(options: List<FormFieldOption>) =
        options.map { option ->
            SAFormFieldOptions(
                label = option.label,
                value = option.value,
                disabled = option.disabled,
                formError = option.formError
            )
        }

    /**
     * Each price becomes one option, carrying its own availability summary and form field sets,
     * mapped by the same helpers used at product level.
     */
    private fun mapPrices(prices: List<Price>) =
        prices.map { price ->
            SAPriceField(
                id = price.id,
                name = price.name,
                amount = price.amount,
                currencyCode = price.currencyCode,
                type = SAPriceType.getType(price.type),
                availabilitySummary = mapAvailabilitySummary(price.availabilitySummary),
                fieldSet = mapFieldSets(price.fieldSets),
                subtitle = price.subtitle
            )
        }

    private fun mapSummaries(summaries: CategoryProductSummaries) =
        SAProductSummaries(
            timeOfYear = mapSummaryItem(summaries.timeOfYear),
            duration = mapSummaryItem(summaries.duration),
            priceFrom = summaries.price.let { price ->
                SAProductSummaryPriceFrom(
                    icon = ContentIconType.findByValue(price.icon),
                    title = price.label,
                    text = price.complimentary.let {
                        // A complimentary price shows the string looked up with the keys itinerary
                        // and complimentary instead of an amount. Otherwise the from amount is
                        // formatted with its currency code, and the price type still comes from
                        // price.from in both cases.
                        if (it) {
                            textRepository.getText("itinerary", "complimentary")
                        } else {
                            price.from.amount.getFormattedPrice(price.from.currencyCode)
                        }
                    },
                    type = SAPriceType.getType(price.from.type),
                    note = price.note,
                    isComplimentary = price.complimentary
                )
            }
        )

    private fun mapSummaryItem(item: CategoryProductSummariesItem) =
        SAProductSummaryItem(
            icon = ContentIconType.findByValue(item.icon),
            title = item.title,
            text = item.text
        )

    private fun mapTaxonomy(response: CategoryProductTaxonomy) =
        SACategoryProductTaxonomy(
            type = response.type,
            category = response.category,
            subCategory = response.subCategory
        )

    private fun mapThingsToKnowList(items: List<CategoryProductThingsToKnowItem>) =
        items.map { item ->
            SACategoryProductThingsToKnowItem(
                title = item.title,
                icon = ContentIconType.findByValue(item.icon),
                text = item.text
            )
        }

    /**
     * Runs inside with(product), so unqualified names such as prices, portraitImage, imageCarousel
     * and ancillaryDatalakeRecoId read from the product. When prices is empty, fullName and
     * currencyCode become empty strings and firstOptionPrice becomes 0.0.
     */
    fun mapRecommendationProduct(product: AncillaryProduct): SACategoryProduct = with(product) {
        // Portrait and landscape URLs stay empty when their relative path is empty, rather than
        // becoming baseImageUrl alone. For example, a base of B and a path of /p.jpg gives
        // B/p.jpg.
        val regularImage = portraitImage.url
        val broadImage = landscapeImage.url
        val images = imageCarousel.map { it.url }
        SACategoryProduct(
            id = product.id,
            sku = product.sku,
            name = product.name,
            description = product.productDescription,
            fullName = prices.firstOrNull()?.name.orEmpty(),
            terms = product.terms,
            hidden = product.hidden,
            firstOptionPrice = prices.firstOrNull()?.amount ?: 0.0,
            currencyCode = prices.firstOrNull()?.currencyCode.orEmpty(),
            cancellationPolicy = product.cancellationPolicy.text,
            cancellationIcon = product.cancellationPolicy.icon,
            portraitImageUrl = if (regularImage.isEmpty()) "" else baseImageUrl + regularImage,
            landscapeImageUrl = if (broadImage.isEmpty()) "" else baseImageUrl + broadImage,
            imageCarousel = images.map {
                // Carousel paths are prefixed without the empty check used for the portrait and
                // landscape images.
                baseImageUrl + it
            },
            summaries = mapSummaries(product.summaries),
            availabilitySummary = mapAvailabilitySummary(product.availabilitySummary),
            detailPageUrl = product.detailPageUrl,
            // Form field sets come from the first price
            firstOptionFieldSets = mapFieldSets(prices.firstOrNull()?.fieldSets),
            thingsToKnow = SACategoryProductThingsToKnow(
                heading = product.thingsToKnow.heading.orEmpty(),
                items = mapThingsToKnowList(product.thingsToKnow.items)
            ),
            options = mapPrices(product.prices),
            categoryId = SeamlessArrivalCategoryId.from(product.category.id),
            categoryName = product.category.name,
            subCategoryName = product.subCategory.name,
            taxonomy = mapTaxonomy(product.taxonomy),
            datalakeRecoId = ancillaryDatalakeRecoId
        )
    }
}
