/*
 * Turns the BFF's list of AncillaryProductResponse records into AncillaryProduct domain objects,
 * one per record and in the same order, so that screens read plain values instead of nullable
 * ones. Every string field falls back to an empty string, Boolean flags go through nullToFalse,
 * and absent numbers take fixed defaults: 0 for amounts and bounds, 999 for the upper occupancy
 * bound. Absent nested objects still produce domain objects that hold those defaults, and absent
 * lists become empty lists. Prices are the deepest branch, mapped price by price into field sets,
 * fields and options.
 */
package com.obvavan.mobile.kmp.features.bff

import com.obvavan.mobile.kmp.features.bff.domain.AncillaryProduct
import com.obvavan.mobile.kmp.features.bff.domain.AvailabilityMessage
import com.obvavan.mobile.kmp.features.bff.domain.CancellationPolicy
import com.obvavan.mobile.kmp.features.bff.domain.CategoryProductSummaries
import com.obvavan.mobile.kmp.features.bff.domain.CategoryProductSummariesItem
import com.obvavan.mobile.kmp.features.bff.domain.CategoryProductSummariesPrice
import com.obvavan.mobile.kmp.features.bff.domain.CategoryProductSummariesPriceFrom
import com.obvavan.mobile.kmp.features.bff.domain.CategoryProductTaxonomy
import com.obvavan.mobile.kmp.features.bff.domain.CategoryProductThingsToKnow
import com.obvavan.mobile.kmp.features.bff.domain.CategoryProductThingsToKnowItem
import com.obvavan.mobile.kmp.features.bff.domain.FormField
import com.obvavan.mobile.kmp.features.bff.domain.FormFieldOption
import com.obvavan.mobile.kmp.features.bff.domain.FormFieldSet
import com.obvavan.mobile.kmp.features.bff.domain.HeroImage
import com.obvavan.mobile.kmp.features.bff.domain.Price
import com.obvavan.mobile.kmp.features.bff.domain.PriceAvailabilitySummary
import com.obvavan.mobile.kmp.features.bff.domain.ProductCategory
import com.obvavan.mobile.kmp.features.bff.domain.ProfileInterest
import com.obvavan.mobile.kmp.features.bff.model.AncillaryProductResponse
import com.obvavan.mobile.kmp.utils.nullToFalse

object AncillaryProductResponseMapper {
    /**
     * Returns a new ArrayList built from the mapped list, so an empty input yields an empty list.
     * Inside the map lambda the name productsResponse is shadowed: there it means the single
     * record being mapped, not the whole input list.
     */
    fun toAncillaryProducts(productsResponse: List<AncillaryProductResponse>): ArrayList<AncillaryProduct> =
        ArrayList(
            productsResponse
                .map { productsResponse ->
                    val id = productsResponse.id.orEmpty()
                    val sku = productsResponse.sku.orEmpty()
                    val name = productsResponse.name.orEmpty()
                    val description = productsResponse.description.orEmpty()
                    val terms = productsResponse.terms.orEmpty()
                    val hidden = productsResponse.hidden.nullToFalse()
                    val featured = productsResponse.featured.nullToFalse()
                    val signature = productsResponse.signature.nullToFalse()
                    // Each image slot yields a HeroImage even when the response has no image. A
                    // missing image or url gives an empty url, so callers must test for an empty
                    // url rather than for null.
                    val portraitImage = HeroImage(url = productsResponse.portraitImage?.url.orEmpty())
                    val landscapeImage = HeroImage(url = productsResponse.landscapeImage?.url.orEmpty())
                    val squareImage = HeroImage(url = productsResponse.squareImage?.url.orEmpty())
                    // A null carousel gives an empty list. An entry with no url is kept as a
                    // HeroImage with an empty url, so three response entries give three images.
                    val imageCarousel = productsResponse.imageCarousel?.map { imageCarouselResponse ->
                        HeroImage(imageCarouselResponse.url.orEmpty())
                    }.orEmpty()
                    // A null prices list gives an empty list. Each price maps its field sets, each
                    // field set maps its fields and each field maps its options, with the same
                    // empty-or-default rule at every level.
                    val price = productsResponse.prices?.map { priceResponse ->
                        val fieldSets =
                            priceResponse.fieldSets?.map { fieldSetResponse ->
                                val fields =
                                    fieldSetResponse.fields?.map { fieldResponse ->
                                        val options = fieldResponse.options?.map { option ->
                                            FormFieldOption(
                                                label = option.label.orEmpty(),
                                                value = option.value.orEmpty(),
                                                disabled = option.disabled.nullToFalse(),
                                                formError = option.formError.orEmpty()
                                            )
                                        }.orEmpty()

                                        // Absent min and max both become 0. A field whose response
                                        // gives min 1 and no max comes out as min 1, max 0.
                                        // additionalNames is mapped into a new list, or is empty
                                        // when absent.
                                        FormField(
                                            label = fieldResponse.label.orEmpty(),
                                            secondaryLabel = fieldResponse.secondaryLabel.orEmpty(),
                                            name = fieldResponse.name.orEmpty(),
                                            required = fieldResponse.required.nullToFalse(),
                                            type = fieldResponse.type.orEmpty(),
                                            value = fieldResponse.value.orEmpty(),
                                            options = options,
                                            additionalNames = fieldResponse.additionalNames?.map { it }.orEmpty(),
                                            min = fieldResponse.min ?: 0,
                                            max = fieldResponse.max ?: 0
                                        )
                                    }.orEmpty()

                                // Occupancy bounds default differently from field bounds. A
                                // missing occupancyValidation gives 0 to 999, and min 2 with no
                                // max gives 2 to 999, whereas a field with no max gets 0.
                                FormFieldSet(
                                    label = fieldSetResponse.label.orEmpty(),
                                    hidden = fieldSetResponse.hidden.nullToFalse(),
                                    minOccupancy = fieldSetResponse.occupancyValidation?.min ?: 0,
                                    maxOccupancy = fieldSetResponse.occupancyValidation?.max ?: 999,
                                    fields = fields,
                                    secondaryLabel = fieldSetResponse.secondaryLabel.orEmpty()
                                )
                            }.orEmpty()

                        // A missing amount becomes 0.00, which looks the same as a real zero
                        // price. availabilitySummary is always built, with an empty iconColor and
                        // message when the response has none.
                        Price(
                            id = priceResponse.id.orEmpty(),
                            name = priceResponse.name.orEmpty(),
                            amount = priceResponse.amount ?: 0.00,
                            currencyCode = priceResponse.currencyCode.orEmpty(),
                            type = priceResponse.type.orEmpty(),
                            availabilitySummary = PriceAvailabilitySummary(
                                iconColor = priceResponse.availabilitySummary?.iconColor.orEmpty(),
                                message = priceResponse.availabilitySummary?.message.orEmpty()
                            ),
                            fieldSets = fieldSets,
                            subtitle = priceResponse.subtitle.orEmpty()
                        )
                    }.orEmpty()

                    // The policy object is always present; with no policy in the response, both
                    // icon and text are empty.
                    val cancellationPolicy = CancellationPolicy(
                        icon = productsResponse.cancellationPolicy?.icon.orEmpty(),
                        text = productsResponse.cancellationPolicy?.text.orEmpty()
                    )

                    // All three summary entries are built even when summaries is null, each one
                    // reading through the whole optional chain. The from amount defaults to 0.00
                    // and complimentary goes through nullToFalse.
                    val summaries = CategoryProductSummaries(
                        timeOfYear = CategoryProductSummariesItem(
                            icon = productsResponse.summaries?.timeOfYear?.icon.orEmpty(),
                            title = productsResponse.summaries?.timeOfYear?.title.orEmpty(),
                            text = productsResponse.summaries?.timeOfYear?.text.orEmpty()
                        ),
                        duration = CategoryProductSummariesItem(
                            icon = productsResponse.summaries?.duration?.icon.orEmpty(),
                            title = productsResponse.summaries?.duration?.title.orEmpty(),
                            text = productsResponse.summaries?.duration?.text.orEmpty()
                        ),
                        price = CategoryProductSummariesPrice(
                            icon = productsResponse.summaries?.price?.icon.orEmpty(),
                            label = productsResponse.summaries?.price?.label.orEmpty(),
                            from = CategoryProductSummariesPriceFrom(
                                currencyCode = productsResponse.summaries?.price?.from?.currencyCode.orEmpty(),
                                type = productsResponse.summaries?.price?.from?.type.orEmpty(),
                                amount = productsResponse.summaries?.price?.from?.amount ?: 0.00
                            ),
                            complimentary = productsResponse.summaries?.price?.complimentary.nullToFalse(),
                            note = productsResponse.summaries?.price?.note.orEmpty()
                        )
                    )

                    // This has the same type as a price's availabilitySummary but is read from the
                    // product itself, so the two can differ for one product.
                    val availabilitySummary = PriceAvailabilitySummary(
                        iconColor = productsResponse.availabilitySummary?.iconColor.orEmpty(),
                        message = productsResponse.availabilitySummary?.message.orEmpty()
                    )

                    // Always present; message, icon and text are empty when the response has no
                    // availabilityMessage.
                    val availabilityMessage = AvailabilityMessage(
                        message = productsResponse.availabilityMessage?.message.orEmpty(),
                        icon = productsResponse.availabilityMessage?.icon.orEmpty(),
                        text = productsResponse.availabilityMessage?.text.orEmpty()
                    )


                    // The heading and the item list default independently, so a heading with no
                    // items gives an empty items list.
                    val thingsToKnow = CategoryProductThingsToKnow(
                        heading = productsResponse.thingsToKnow?.heading.orEmpty(),
                        items = productsResponse.thingsToKnow?.items?.map { item ->
                            CategoryProductThingsToKnowItem(
                                title = item.title.orEmpty(),
                                icon = item.icon.orEmpty(),
                                text = item.text.orEmpty()
                            )
                        }.orEmpty()
                    )

                    // Category and subCategory use the same ProductCategory type, and each falls
                    // back to an empty id and name.
                    val category = ProductCategory(
                        id = productsResponse.category?.id.orEmpty(),
                        name = productsResponse.category?.name.orEmpty()
                    )

                    val subCategory = ProductCategory(
                        id = productsResponse.subCategory?.id.orEmpty(),
                        name = productsResponse.subCategory?.name.orEmpty()
                    )
                    // Empty when the response gives no detail page url.
                    val detailPageUrl = productsResponse.detailPageUrl.orEmpty()

                    // Absent interests give an empty list. Each interest keeps its place, with an
                    // empty id, title or icon where the response has none.
                    val profileInterests = productsResponse.profileInterests?.map {
                        ProfileInterest(
                            id = it.id.orEmpty(),
                            title = it.title.orEmpty(),
                            icon = it.icon.orEmpty()
                        )
                    }.orEmpty()


                    // Request types are copied as strings and are empty when absent.
                    val masterRequestType = productsResponse.masterRequestType.orEmpty()
                    val subRequestType = productsResponse.subRequestType.orEmpty()

                    // Taxonomy holds its own category and subCategory strings, read separately
                    // from the category objects above, so the two may disagree.
                    val taxonomy = CategoryProductTaxonomy(
                        type = productsResponse.taxonomy?.type.orEmpty(),
                        category = productsResponse.taxonomy?.category.orEmpty(),
                        subCategory = productsResponse.taxonomy?.subCategory.orEmpty(),
                    )

                    // Empty when the response carries no id.
                    val ancillaryDatalakeRecoId = productsResponse.ancillaryDatalakeRecoId.orEmpty()

                    // Assembles the product. Note that description feeds productDescription and
                    // the local price list feeds prices.
                    AncillaryProduct(
                        id = id,
                        sku = sku,
                        name = name,
                        productDescription = description,
                        terms = terms,
                        hidden = hidden,
                        featured = featured,
                        signature = signature,
                        portraitImage = portraitImage,
                        landscapeImage = landscapeImage,
                        squareImage = squareImage,
                        imageCarousel = imageCarousel,
                        prices = price,
                        cancellationPolicy = cancellationPolicy,
                        summaries = summaries,
                        availabilityMessage = availabilityMessage,
                        availabilitySummary = availabilitySummary,
                        detailPageUrl = detailPageUrl,
                        category = category,
                        subCategory = subCategory,
                        thingsToKnow = thingsToKnow,
                        profileInterests = profileInterests,
                        taxonomy = taxonomy,
                        masterRequestType = masterRequestType,
                        subRequestType = subRequestType,
                        ancillaryDatalakeRecoId = ancillaryDatalakeRecoId
                    )
                }
        )
}
