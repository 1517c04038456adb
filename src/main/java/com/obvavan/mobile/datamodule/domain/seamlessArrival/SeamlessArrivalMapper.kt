/*
 * Converts nullable network response models into non-null domain models, using empty strings,
 * zeros, false and empty lists wherever a response value is missing. It covers three areas. The
 * catalogue path goes from map through mapCategories and mapProducts to mapProduct, which then
 * calls the smaller summary, field set and price helpers. mapWebCheckinContent builds check-in
 * content. findPrice builds an estimated price from a booking. The only shared state is the two
 * constructor values: baseImageUrl is prefixed to image paths, and textRepository supplies the
 * complimentary price label. No call order is required.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingByIdCustResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.CustomFieldOptionResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.CustomFieldResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoriesResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoryProductResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoryProductSummariesItemResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoryProductSummariesPriceResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoryProductSummariesResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoryProductTaxonomyResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoryProductThingsToKnowItemResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SAFormFieldOptionsResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SAFormFieldResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SAFormFieldSetsResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SAPriceAvailabilitySummary
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SAPriceResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SAResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.WebCheckinResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.isComplimentary
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.style.paintcode.icons.ContentIconType

/**
 * Holds no mutable state, so one instance can serve any number of calls. baseImageUrl is joined to
 * relative image paths by plain string concatenation, with no separator added.
 */
class SeamlessArrivalMapper(
    private val baseImageUrl: String,
    private val textRepository: TextRepository,
) {
    /**
     * Returns an empty list when categories is null; otherwise each category keeps its order and
     * has its products mapped through mapProducts.
     */
    private fun mapCategories(
        categories: List<SACategoriesResponse>?,
    ) = categories?.map {
        SACategory(
            id = it.id.orEmpty(),
            name = it.name.orEmpty(),
            products = mapProducts(products = it.products)
        )
    } ?: emptyList()

    /**
     * Public so a product list can be mapped without a surrounding category; a null list gives an
     * empty list.
     */
    fun mapProducts(
        products: List<SACategoryProductResponse>?,
    ) = products?.map { mapProduct(it) } ?: emptyList()

    /**
     * Several outputs come only from the first entry in prices: fullName, firstOptionPrice,
     * currencyCode and firstOptionFieldSets. Every entry, including that first one, is mapped
     * again into options. With no prices at all, the first-option values fall back to "" and 0.0,
     * and options is empty.
     */
    fun mapProduct(
        product: SACategoryProductResponse,
    ): SACategoryProduct {
        val portraitImageUrl = product.portraitImage?.url.orEmpty()
        // The base URL is only prefixed when a path exists, so a missing portrait stays "" rather
        // than becoming the bare base URL. For example, base "B/" with path "p.jpg" gives
        // "B/p.jpg".
        val portraitImageUrlOut = if (portraitImageUrl.isEmpty()) "" else baseImageUrl + portraitImageUrl
        // Carousel entries whose url is null are dropped here, before the base URL is prefixed
        // further down.
        val carouselImageUrls = product.imageCarousel?.mapNotNull { it.url } ?: emptyList()
        var id = product.id.orEmpty()
        var sku = product.sku.orEmpty()
        var name = product.name.orEmpty()
        var description = product.description.orEmpty()
        // firstOrNull means an empty or null price list yields "" here instead of throwing.
        var priceName = product.prices?.firstOrNull()?.name.orEmpty()
        var termsAndCond = product.terms.orEmpty()
        var isHidden = product.hidden ?: false
        var amount = product.prices?.firstOrNull()?.amount ?: 0.0
        var currencyCode = product.prices?.firstOrNull()?.currencyCode.orEmpty()
        var cancellationPolicy = product.cancellationPolicy?.text.orEmpty()
        var cancellationPolicyTextIcon = product.cancellationPolicy?.icon.orEmpty()
        var carouselUrls = carouselImageUrls.map { baseImageUrl + it }
        var summaries = mapSummaries(product.summaries)
        var availabilitySummary = mapAvailabilitySummary(product.availabilitySummary)
        var detailPageUrl = product.detailPageUrl.orEmpty()
        // The first option's field sets go through the same mapFieldSets path as each option
        // inside mapPrices, so the two results have the same shape.
        var priceFieldSets = mapFieldSets(
            product.prices?.firstOrNull()?.fieldSets
        )
        var thingsToKnow = SACategoryProductThingsToKnow(
            heading = product.thingsToKnow?.heading.orEmpty(),
            items = mapThingsToKnowList(product.thingsToKnow?.items)
        )
        var prices = mapPrices(product.prices)
        // The nullable category id is passed straight to SeamlessArrivalCategoryId.from, which
        // decides how null is handled.
        var category = SeamlessArrivalCategoryId.from(product.category?.id)
        var categoryName = product.category?.name.orEmpty()
        var subCategoryName = product.subCategory?.name.orEmpty()

        var taxonomy = mapTaxonomy(product.taxonomy)

        var datalakeRecoId = product.datalakeRecoId.orEmpty()

        // The portrait image URL fills both image slots that follow the cancellation policy.
        return SACategoryProduct(
            id = id,
            sku = sku,
            name = name,
            description = description,
            fullName = priceName,
            terms = termsAndCond,
            hidden = isHidden,
            firstOptionPrice = amount,
            currencyCode = currencyCode,
            cancellationPolicy = cancellationPolicy,
            cancellationIcon = cancellationPolicyTextIcon,
            portraitImageUrl = portraitImageUrlOut,
            portraitImageUrlOut,
            imageCarousel = carouselUrls,
            summaries = summaries,
            availabilitySummary = availabilitySummary,
            detailPageUrl,
            firstOptionFieldSets = priceFieldSets,
            thingsToKnow = thingsToKnow,
            options = prices,
            categoryId = category,
            categoryName = categoryName,
            subCategoryName = subCategoryName,
            taxonomy = taxonomy,
            datalakeRecoId = datalakeRecoId,
        )
    }


    /**
     * Icons are resolved by their string value; a null icon is looked up as "".
     */
    private fun mapThingsToKnowList(items: List<SACategoryProductThingsToKnowItemResponse>?) =
        items?.map {
            SACategoryProductThingsToKnowItem(
                title = it.title.orEmpty(),
                icon = ContentIconType.findByValue(it.icon.orEmpty()),
                text = it.text.orEmpty()
            )
        } ?: emptyList()

    /**
     * A null taxonomy and a taxonomy whose fields are all null map to the same result: three empty
     * strings.
     */
    private fun mapTaxonomy(response: SACategoryProductTaxonomyResponse?): SACategoryProductTaxonomy {
        return if (response == null) {
            SACategoryProductTaxonomy(
                type = "",
                category = "",
                subCategory = ""
            )
        } else {
            SACategoryProductTaxonomy(
                type = response.type.orEmpty(),
                category = response.category.orEmpty(),
                subCategory = response.subCategory.orEmpty()
            )
        }
    }

    /**
     * Always returns a summary object, even for null input; in that case the color lookup receives
     * "" and the message is empty.
     */
    private fun mapAvailabilitySummary(availabilitySummary: SAPriceAvailabilitySummary?) =
        SAvailabilitySummary(
            iconColor = SAIconColorType.getColor(availabilitySummary?.iconColor.orEmpty()),
            message = availabilitySummary?.message.orEmpty()
        )

    /**
     * All three summary slots are always built, each from a possibly null item, so callers never
     * receive a null slot.
     */
    private fun mapSummaries(
        summaries: SACategoryProductSummariesResponse?,
    ): SAProductSummaries {
        return SAProductSummaries(
            timeOfYear = mapSummaryItem(summaries?.timeOfYear),
            duration = mapSummaryItem(summaries?.duration),
            priceFrom = mapSummaryPriceFrom(summaries?.price)
        )
    }

    /**
     * Shared by the timeOfYear and duration slots despite its parameter name; null input gives an
     * empty title and text and an icon looked up from "".
     */
    private fun mapSummaryItem(timeOfYear: SACategoryProductSummariesItemResponse?): SAProductSummaryItem {
        return SAProductSummaryItem(
            icon = ContentIconType.findByValue(timeOfYear?.icon.orEmpty()),
            title = timeOfYear?.title.orEmpty(),
            text = timeOfYear?.text.orEmpty()
        )
    }

    /**
     * The display text depends on isComplimentary, an extension on the nullable price. When it is
     * true, the text is the localized entry "complimentary" from the "itinerary" group. Otherwise
     * the from amount and currency are formatted by getFormattedPrice.
     */
    private fun mapSummaryPriceFrom(price: SACategoryProductSummariesPriceResponse?): SAProductSummaryPriceFrom {
        val isComplimentary = price.isComplimentary()
        val amount = if (isComplimentary) {
            textRepository.getText("itinerary", "complimentary")
        } else {
            price?.from?.amount.getFormattedPrice(price?.from?.currencyCode)
        }

        return SAProductSummaryPriceFrom(
            icon = ContentIconType.findByValue(price?.icon.orEmpty()),
            title = price?.label.orEmpty(),
            text = amount,
            type = SAPriceType.getType(price),
            note = price?.note.orEmpty(),
            isComplimentary = isComplimentary
        )
    }

    /**
     * When occupancyValidation is absent, the occupancy range defaults to 0..999, and hidden
     * defaults to false.
     */
    private fun mapFieldSets(sets: List<SAFormFieldSetsResponse>?) =
        sets?.map {
            SAProductFieldSet(
                label = it.label.orEmpty(),
                hidden = it.hidden ?: false,
                minOccupancy = it.occupancyValidation?.min ?: 0,
                maxOccupancy = it.occupancyValidation?.max ?: 999,
                fields = mapFields(it.fields),
                secondaryLabel = it.secondaryLabel.orEmpty()
            )
        } ?: emptyList()

    /**
     * Each field's min and max default to 0 and 999 when absent. The raw nullable type string goes
     * to SAProductFieldType.from, and each field's options are mapped through mapOptions.
     */
    private fun mapFields(fields: List<SAFormFieldResponse>?) =
        fields?.map {
            SAProductField(
                name = it.name.orEmpty(),
                required = it.required ?: false,
                type = SAProductFieldType.from(it.type),
                label = it.label.orEmpty(),
                secondaryLabel = it.label.orEmpty(),
                value = it.value.orEmpty(),
                additionalNames = it.additionalNames ?: listOf(),
                options = mapOptions(it.options),
                min = it.min ?: 0,
                max = it.max ?: 999
            )
        } ?: emptyList()

    /**
     * Options keep their response order; a missing disabled flag means enabled.
     */
    private fun mapOptions(options: List<SAFormFieldOptionsResponse>?) =
        options?.map {
            SAFormFieldOptions(
                label = it.label.orEmpty(),
                value = it.value.orEmpty(),
                disabled = it.disabled ?: false,
                formError = it.formError.orEmpty()
            )
        } ?: emptyList()

    /**
     * Each option gets its own availability summary and field sets, so one product can show a
     * different availability and form for each price option.
     */
    private fun mapPrices(prices: List<SAPriceResponse>?) =
        prices?.map {
            SAPriceField(
                id = it.id.orEmpty(),
                name = it.name.orEmpty(),
                amount = it.amount ?: 0.0,
                currencyCode = it.currencyCode.orEmpty(),
                type = SAPriceType.getType(it.type.orEmpty()),
                availabilitySummary = mapAvailabilitySummary(it.availabilitySummary),
                fieldSet = mapFieldSets(it.fieldSets),
                subtitle = it.subtitle.orEmpty()
            )
        } ?: emptyList()

    /**
     * Nationality options and registration-card field options both go through
     * mapCustomFieldOptions, so they share one option shape.
     */
    fun mapWebCheckinContent(
        response: WebCheckinResponse,
    ): WebCheckInContent = WebCheckInContent(
        termsAndConditions = response.termsAndConditions.orEmpty(),
        termsAndConditionsPrompt = response.termsAndConditionsPrompt.orEmpty(),
        outOut = mapOptOut(response),
        countryCode = response.countryCode.orEmpty(),
        checkInTime = response.checkInTime.orEmpty(),
        registrationCard = mapRegistrationCard(response),
        nationalityOptions = mapCustomFieldOptions(options = response.nationalityOptions.orEmpty()),
        supportedLanguages = response.supportedLanguages.orEmpty()
    )

    /**
     * A missing opt-out block gives empty intro and prompt text, and unboxOrFalse turns a null
     * enabled flag into false.
     */
    private fun mapOptOut(response: WebCheckinResponse): OptOut {
        val outOut = response.outOut
        return OptOut(
            intro = outOut?.intro.orEmpty(),
            prompt = outOut?.prompt.orEmpty(),
            enabled = outOut?.enabled.unboxOrFalse()
        )
    }

    /**
     * A null registration card gives empty text and no custom fields.
     */
    private fun mapRegistrationCard(response: WebCheckinResponse): RegistrationCard {
        return RegistrationCard(
            text = response.registrationCard?.text.orEmpty(),
            customFields = mapCustomFields(response.registrationCard?.customFields.orEmpty())
        )
    }

    /**
     * Each enum-like value is resolved from a string, and a null string is passed as "" to its
     * getType lookup.
     */
    private fun mapCustomFields(customFieldsResponse: List<CustomFieldResponse>): List<CustomField> {
        return customFieldsResponse.map { customFieldResponse ->
            CustomField(
                type = CustomFieldType.getType(customFieldResponse.type.orEmpty()),
                label = customFieldResponse.label.orEmpty(),
                validation = CustomFieldValidationType.getType(customFieldResponse.validation.orEmpty()) ,
                additionalValidation = CustomFieldAdditionalValidationType.getType(customFieldResponse.additionalValidation.orEmpty()),
                options = mapCustomFieldOptions(options = customFieldResponse.options.orEmpty())
            )
        }
    }

    private fun mapCustomFieldOptions(options: List<CustomFieldOptionResponse>) =
        options.map {
            CustomFieldOption(
                title = it.title.orEmpty(),
                value = it.value.orEmpty()
            )
        }

    /**
     * The cart counts as enabled only when cartEnabled is true and at least one category exists.
     * For example, cartEnabled true with an empty category list gives false, and a null
     * cartEnabled gives false whatever the categories.
     */
    fun map(content: SAResponse) =
        SAvailableProduct(
            name = content.name.orEmpty(),
            enabled = (content.cartEnabled ?: false) && !content.categories.isNullOrEmpty(),
            footnote = content.footnote.orEmpty(),
            categories = mapCategories(categories = content.categories)
        )

    /**
     * Builds an estimate for one product of a booking. bookingId and productId are copied from the
     * arguments, and every other value comes from the matching event product.
     */
    fun findPrice(
        productId: Int,
        bookingId: String,
        booking: BookingByIdCustResponse,
    ): SARequestEstimatedPrice {
        // If more than one event product has this productId, the first one wins. If none matches,
        // every amount is 0.0, every count is 0, the breakdown is empty and duration is
        // "minutes:".
        val product = booking.eventProducts?.firstOrNull { it.productId == productId }
        return SARequestEstimatedPrice(
            bookingId = bookingId,
            productId = productId,
            totalAmount = product?.price?.totalPrice?.amount ?: 0.0,
            currencyCode = product?.price?.totalPrice?.currencyCode.orEmpty(),
            totalUsdAmount = product?.price?.totalPrice?.usdAmount ?: 0.0,
            breakdown = product?.price?.priceBreakDown?.ticketTypes?.map {
                // A ticket type that ProductTicketType.from does not recognise falls back to
                // Unknown rather than dropping the breakdown entry.
                SARequestEstimatedPriceBreakdown(
                    amount = it.amount ?: 0.0,
                    currencyCode = it.currencyCode.orEmpty(),
                    usdAmount = it.usdAmount ?: 0.0,
                    type = ProductTicketType.from(it.type) ?: ProductTicketType.Unknown,
                    ticketCount = it.ticketCount ?: 0,
                    groupNumAdults = it.groupNumAdults ?: 0,
                    groupNumChildren = it.groupNumChildren ?: 0,
                )
            }.orEmpty(),
            duration = "minutes:" + product?.details?.fields?.find {
                it.name?.lowercase() == "duration"
            }?.value.orEmpty(),
            numAdults = product?.numAdults ?: 0,
            numChildren = product?.numChildren ?: 0,
        )

    }
}
