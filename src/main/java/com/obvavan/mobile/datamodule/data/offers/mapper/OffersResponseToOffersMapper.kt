/*
 * Converts the two offers response shapes into lists of domain Offer objects, using empty strings,
 * false or empty lists wherever a field is missing. Both map overloads take the property block
 * from the response, return an empty list when it or its offers are absent, and pass that block to
 * mapToOffer. This lets each offer carry the property-level phone number and disclaimer. Stay
 * lengths are turned into text through the text repository, and image paths are joined to
 * baseImageUrl.
 */
package com.obvavan.mobile.datamodule.data.offers.mapper

import com.obvavan.mobile.datamodule.data.offers.model.InformationItem
import com.obvavan.mobile.datamodule.data.offers.model.OffersItem
import com.obvavan.mobile.datamodule.data.offers.model.OrsOffersResponse
import com.obvavan.mobile.datamodule.data.offers.model.OwsOffersResponse
import com.obvavan.mobile.datamodule.data.offers.model.PropertyData
import com.obvavan.mobile.datamodule.domain.offersrepository.model.Information
import com.obvavan.mobile.datamodule.domain.offersrepository.model.Offer
import com.obvavan.mobile.datamodule.domain.offersrepository.model.ValidDate
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class OffersResponseToOffersMapper(
    private val baseImageUrl: String,
    private val textRepository: TextRepository,
) {

    fun map(owsOffersResponse: OwsOffersResponse): List<Offer> {
        val propertyByOws = owsOffersResponse.data?.propertyByOws
        // A null data, property block or offers list gives an empty list instead of an error.
        val offers = propertyByOws?.offers ?: return emptyList()

        // Output keeps the input order, and every offer shares the same property block.
        return offers.map { offer -> offer.mapToOffer(propertyByOws) }
    }

    fun map(orsOffersResponse: OrsOffersResponse): List<Offer> {
        val propertyByOrs = orsOffersResponse.data?.propertyByOrs
        val offers = propertyByOrs?.offers ?: return emptyList()

        return offers.map { offer -> offer.mapToOffer(propertyByOrs) }
    }

    private fun OffersItem.mapToOffer(propertyData: PropertyData): Offer {
        return Offer(
            id = this.id ?: "",
            title = this.title ?: "",
            description = this.textContent?.description ?: "",
            propertyPhoneNumber = propertyData.propertyBookingConfig?.reservationPhone?.plainText ?: "",
            isBookableOnline = this.bookingConfig?.bookableOnline ?: false,
            imageUrl = this.getImageUrl(),
            validDates = this.getValidDates(),
            minimumStay = this.bookingConfig?.minimumStay?.mapToStayDurationString() ?: "",
            maximumStay = this.bookingConfig?.maximumStay?.mapToStayDurationString() ?: "",
            inclusions = this.textContent?.inclusions.getDetails(),
            conditions = this.textContent?.conditions.getDetails(),
            owsCode = this.bookingConfig?.owsCode ?: "",
            disclaimer = propertyData.propertyBookingConfig?.disclaimer ?: ""
        )
    }

    private fun OffersItem.getImageUrl(): String {
        val url = this.image?.url ?: ""
        // With baseImageUrl "img" and url "a/b.jpg" the result is "img/a/b.jpg". Slashes are not
        // trimmed, so a leading slash in url gives "img//a/b.jpg".
        return if (url.isEmpty()) "" else "$baseImageUrl/$url"
    }

    private fun OffersItem.getValidDates(): List<ValidDate> {
        // A null entry in validDates still yields a ValidDate("", ""), so the output has the same
        // length as the input.
        val validDates = this.bookingConfig?.validDates ?: return emptyList()
        return validDates.map {
            val startDate = it?.start?.formatted ?: ""
            val endDate = it?.end?.formatted ?: ""
            ValidDate(startDate, endDate)
        }
    }

    // Keeps only sections that have a title and at least one non-blank entry
    private fun List<InformationItem>?.getDetails(): List<Information> {
        // Each entry is trimmed and blank ones are dropped, so items [" a ", "  "] become ["a"]. A
        // null list gives an empty result.
        return this?.map { content ->
            return@map Information(
                title = content.title ?: "",
                informationList = content.items?.mapNotNull { item ->
                    item.trim().takeIf { it.isNotEmpty() }
                } ?: emptyList(),
            )
        }?.filter { it.title.isNotEmpty() && it.informationList.isNotEmpty() } ?: emptyList()
    }

    /**
     * Chooses the text by runtime type. Int 3 gives the nights text for 3. Double 2.9 is truncated
     * to 2. A String passes through unchanged. Any other type, such as Long, gives "".
     */
    private fun Any.mapToStayDurationString(): String {
        return when (this) {
            is Int -> getNightsText(this)
            is Double -> getNightsText(this.toInt())
            is Float -> getNightsText(this.toInt())
            is String -> this
            else -> ""
        }
    }

    private fun getNightsText(quantity: Int): String {
        // Only counts above 1 use the plural key with the count substituted. A count of 1, 0 or a
        // negative number gets the one-night text.
        return if (quantity > 1) {
            textRepository.getText(
                "offers",
                "nights",
                "{number_of_nights}",
                quantity.toString(),
            )
        } else {
            textRepository.getText("offers", "oneNight")
        }
    }
}
