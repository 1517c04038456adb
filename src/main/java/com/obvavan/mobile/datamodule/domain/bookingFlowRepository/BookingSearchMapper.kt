/*
 * Converts a booking search response into domain models, turning missing strings, numbers and
 * lists into empty strings, zeros and empty lists. map is the only entry point. It reads just the
 * first hotel option and that option's first search result. It then passes nested lists down a
 * chain of private helpers: room categories to room types, room types to bed types, and bed types
 * to offers. Images, additional features, messages and exchange rates are mapped alongside. The
 * class keeps no state, so its methods can be called in any order and one instance can serve many
 * searches.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository

import com.obvavan.mobile.datamodule.data.accommodations.model.AdditionalFeaturesItem
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingBedCustTypeOfferResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingBedCustTypeResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingExchangeRateResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingMessageResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingResultContentResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingRoomCategoryResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingRoomCustTypeImageResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingRoomCustTypeResponse
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.AdditionalFeature
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOfferDetailed
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingExchangeRate
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingMessage
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCategory
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSearchResult
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSortByType
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import java.text.NumberFormat
import java.util.Currency

class BookingSearchMapper {

    /**
     * resultSetId is copied through unchanged, and everything else comes from response. If
     * hotelOptions or searchResults is null or empty, a result is still built, with empty
     * messages, room categories and exchange rates and an empty property name and currency code.
     */
    fun map(
        resultSetId: String,
        response: BookingResultContentResponse,
    ): BookingSearchResult {
        // Only the first hotel option is mapped; any later options in the response are ignored.
        val hotelOption = response.hotelOptions?.firstOrNull()

        val accessibleRoomsOnly = hotelOption?.accessibleRoomsOnly.unboxOrFalse()
        val allInPricing = hotelOption?.allInPricing.unboxOrFalse()

        val bookingMessages = hotelOption?.bookingMessages
        val messages = mapBookingMessage(bookingMessages)

        val searchResult = hotelOption?.searchResults?.firstOrNull()
        val roomCategories = searchResult?.roomCategories
        // Null entries are dropped before mapping, so mapRoomCategory only ever sees real
        // categories.
        val roomCategoriesMapped = mapRoomCategory(roomCategories?.filterNotNull())

        return BookingSearchResult(
            resultSetId = resultSetId,
            allInPrice = allInPricing,
            accessibleOnly = accessibleRoomsOnly,
            propertyName = hotelOption?.propertyName.orEmpty(),
            bookingMessages = messages,
            roomCategory = roomCategoriesMapped,
            currencyCode = hotelOption?.currencyCode.orEmpty(),
            propertySortBy = BookingSortByType.from(hotelOption?.propertySortBy),
            exchangeRates = mapExchangeRate(hotelOption?.exchangeRates)
        )
    }

    /**
     * Keeps the order and count of messages; null fields become empty strings and a null list
     * becomes an empty list.
     */
    private fun mapBookingMessage(
        response: List<BookingMessageResponse>?,
    ): List<BookingMessage> {
        return response?.map {
            BookingMessage(
                it.title.orEmpty(),
                it.body.orEmpty(),
                it.type.orEmpty()
            )
        }.orEmpty()
    }

    private fun mapRoomCategory(
        response: List<BookingRoomCategoryResponse>?,
    ): List<BookingRoomCategory> {
        return response?.map {
            val roomCustTypesMapped = mapRoomCust(it.roomCustTypes)

            BookingRoomCategory(
                name = it.name.orEmpty(),
                roomCustTypes = roomCustTypesMapped,
            )
        }.orEmpty()
    }

    /**
     * Features whose description is null or empty are removed after mapping, so an entry with only
     * a type never appears in the result.
     */
    private fun mapAdditionalFeatures(response: BookingRoomCustTypeResponse): List<AdditionalFeature> {
        return response.additionalFeatures?.map {
            mapToAdditionalFeature(it)
        }.orEmpty().filter { it.description.isNotEmpty() }
    }

    private fun mapToAdditionalFeature(feature: AdditionalFeaturesItem) = AdditionalFeature(feature.type.orEmpty(), feature.description.orEmpty())

    /**
     * Each room type maps its bed types first, because hasOffer is derived from them. List fields
     * are flattened into one comma-separated string: a view of ["Sea", "Garden"] becomes "Sea,
     * Garden", and a null list becomes an empty string.
     */
    private fun mapRoomCust(
        response: List<BookingRoomCustTypeResponse>?,
    ): List<BookingRoomCustType> {
        return response?.map {
            val bookDirectData = it.bookDirectData
            val bedCustTypes = mapBookingBedCustType(it.bedCustTypes)
            // Rooms count as available when the first bed type has at least one offer
            val roomsAvailable = bedCustTypes.firstOrNull()?.offers?.isNotEmpty() ?: false
            val lowestRate = it.lowestRate
            val images = mapImage(it.images)

            // priceWithoutDecimal falls back to 0 when lowestRate or its amount is missing, so
            // here a missing price looks the same as a zero price.
            BookingRoomCustType(
                name = it.name.orEmpty(),
                description = it.description.orEmpty(),
                size = it.size.orEmpty(),
                floorPlanImage = it.floorPlanImage.orEmpty(),
                occupancy = it.occupancy?.joinToString(", ").orEmpty(),
                extraBed = it.extraBed.orEmpty(),
                view = it.view?.joinToString(", ").orEmpty(),
                location = it.location.orEmpty(),
                bathroom = it.bathroom?.joinToString(", ").orEmpty(),
                uniqueFeatures = it.uniqueFeatures?.joinToString(", ").orEmpty(),
                bedOptions = it.bedOptions?.joinToString(", ").orEmpty(),
                bookableOnline = it.bookableOnline.unboxOrFalse(),
                bookDirectTitle = bookDirectData?.bookDirectTitle.orEmpty(),
                bookDirectPhone = bookDirectData?.bookDirectPhone.orEmpty(),
                bookPropertyPhone = bookDirectData?.propertyPhone.orEmpty(),
                images = images,
                accessibleFeaturesList = it.accessibleFeaturesList.orEmpty(),
                accessibleOverviewUrl = it.accessibilityOverviewUrl.orEmpty(),
                beds = bedCustTypes,
                hasOffer = roomsAvailable,
                priceWithoutDecimal = lowestRate?.amount?.withoutDecimal ?: 0,
                currencyCode = lowestRate?.currency.orEmpty(),
                feesDisclaimer = it.feesDisclaimer.orEmpty(),
                offerDisclaimer = it.offerDisclaimer.orEmpty(),
                priceLabel = it.priceLabel.orEmpty(),
                additionalFeatures = mapAdditionalFeatures(it),
            )
        }.orEmpty()
    }

    /**
     * Bed types keep their response order, and that order matters because mapRoomCust reads offers
     * only from the first entry.
     */
    private fun mapBookingBedCustType(
        response: List<BookingBedCustTypeResponse>?,
    ): List<BookingBedCustType> {
        return response?.map {
            BookingBedCustType(
                description = it.description.orEmpty(),
                owsCode = it.owsCode.orEmpty(),
                orsCode = it.orsCode.orEmpty(),
                accessible = it.accessible.unboxOrFalse(),
                accessibleOnly = it.accessibleOnly.unboxOrFalse(),
                offers = mapOffer(it.offers),
            )
        }.orEmpty()
    }

    /**
     * Each offer carries both the raw price fields and displayPrice, a preformatted string that
     * getPriceWithCurrency builds from the same currency and whole-number amount.
     */
    private fun mapOffer(
        response: List<BookingBedCustTypeOfferResponse>?,
    ): List<BookingBedOfferDetailed> {
        return response?.map {
            val currency = it.price?.currency
            val amount = it.price?.amount?.withoutDecimal
            val formattedPrice = getPriceWithCurrency(currency, amount)

            // priceId defaults to 1 when absent, while a missing whole-number amount becomes 0 and
            // a missing decimal amount becomes an empty string.
            BookingBedOfferDetailed(
                title = it.title.orEmpty(),
                shortDescription = it.shortDescription.orEmpty(),
                longDescription = it.longDescription.orEmpty(),
                owsCode = it.owsCode.orEmpty(),
                orsCode = it.orsCode.orEmpty(),
                cancellationPolicy = it.cancellationPolicy.orEmpty(),
                cancellationBy = it.cancellationBy.orEmpty(),
                freeNightsIncluded = it.freeNightsIncluded.unboxOrFalse(),
                priceAmount = it.price?.amount?.withDecimal.orEmpty(),
                priceAmountWithoutDecimal = it.price?.amount?.withoutDecimal ?: 0,
                priceCurrency = it.price?.currency.orEmpty(),
                disclaimer = it.disclaimer.orEmpty(),
                images = it.image.orEmpty(),
                bookDirectPhoneNumber = it.bookDirectPhone?.number.orEmpty(),
                displayPrice = formattedPrice,
                conditionsTitle = it.conditionsTitle.orEmpty(),
                conditions = it.conditions.orEmpty(),
                inclusionsTitle = it.inclusionsTitle.orEmpty(),
                inclusions = it.inclusions.orEmpty(),
                priceId = it.priceId ?: 1,
                resultId = it.resultId.orEmpty(),
                feesDisclaimer = it.feesDisclaimer.orEmpty(),
                offerDisclaimer = it.offerDisclaimer.orEmpty(),
                priceLabel = it.priceLabel.orEmpty()
            )
        }.orEmpty()
    }

    /**
     * Null paths become empty strings but stay in the list, so the number of images matches the
     * response.
     */
    private fun mapImage(
        response: List<BookingRoomCustTypeImageResponse>?,
    ): List<String> {
        return response?.map { it.path.orEmpty() }.orEmpty()
    }

    /**
     * Entries keep their response order, except those whose code and title are both empty after
     * mapping, which are filtered out.
     */
    private fun mapExchangeRate(
        response: List<BookingExchangeRateResponse>?,
    ): List<BookingExchangeRate> {
        return response?.map {
            BookingExchangeRate(
                code = it.code.orEmpty(),
                title = it.title.orEmpty(),
                rate = try {
                    // A missing rate becomes an empty string, which fails to parse just like
                    // non-numeric text, so both cases end up as 0.0 through the catch.
                    it.rate.orEmpty().toDouble()
                } catch (e: Exception) {
                    0.0
                }
            )
        }.orEmpty().filter { it.code.isNotEmpty() || it.title.isNotEmpty() }
    }

    /**
     * Returns the uppercased currency code, a space, and the amount formatted with the default
     * locale's number format. For example, currency "eur" and 1500 in an English locale give "EUR
     * 1,500". Both branches build the same string, so an invalid code still produces a price.
     */
    private fun getPriceWithCurrency(currency: String?, priceWithoutDecimal: Int?): String {
        // A missing amount gives "", as it does for priceAmount.
        if (priceWithoutDecimal == null) return ""
        val nf = NumberFormat.getInstance()
        return try {
            // Currency.getInstance throws for null or for a code that is not an ISO 4217 currency,
            // which sends control to the catch.
            val currencyCode = Currency.getInstance(currency)
            nf.setCurrency(currencyCode)
            String.format("%s %s", currency?.uppercase(), nf.format(priceWithoutDecimal))
        } catch (e: Exception) {
            // Unknown currency code: format without applying the currency
            String.format("%s %s", currency?.uppercase(), nf.format(priceWithoutDecimal))
        }
    }
}
