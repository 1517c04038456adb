/*
 * Holds a room search response and adds helpers that read it: a disclaimer, a price label, offer
 * lookup by code, an accessibility flag and localized cancellation text. Most helpers read only
 * the first element of each list. They fall back to an empty string or false when a list is empty.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.isEnglishLocale
import java.text.NumberFormat
import java.util.Currency
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

data class BookingSearchResult(
    val resultSetId: String,
    val allInPrice: Boolean,
    val accessibleOnly: Boolean,
    val propertyName: String,
    val bookingMessages: List<BookingMessage>,
    val roomCategory: List<BookingRoomCategory>,
    val currencyCode: String,
    val propertySortBy: BookingSortByType,
    val exchangeRates: List<BookingExchangeRate>
)

fun BookingSearchResult.getDisclaimer(): String {
    /**
     * Walks the first category, cust type, bed and offer in turn, and any empty list along the way
     * yields "".
     */
    return this.roomCategory.firstOrNull()
        ?.roomCustTypes?.firstOrNull()
        ?.beds?.firstOrNull()
        ?.offers?.firstOrNull()
        ?.disclaimer.orEmpty()
}

fun BookingRoomCustType.getDisclaimer(): String {
    return this.beds.firstOrNull()
        ?.offers?.firstOrNull()
        ?.disclaimer.orEmpty()
}

fun BookingRoomCustType.priceWithCurrency(): String {
    val currencyFormat = NumberFormat.getInstance()
    return try {
        // An unknown code makes Currency.getInstance throw, and the catch still returns the code
        // plus the number, e.g. "usd" and 120 give "USD 120".
        currencyFormat.currency = Currency.getInstance(this.currencyCode)
        "${this.currencyCode.uppercase()} ${currencyFormat.format(this.priceWithoutDecimal)}"
    } catch (e: Exception) {
        "${this.currencyCode.uppercase()} ${currencyFormat.format(this.priceWithoutDecimal)}"
    }
}

fun BookingBedOfferDetailed?.simplify(): BookingBedOffer? {
    return this?.let {
        BookingBedOffer(title = it.title, owsCode = it.owsCode)
    }
}

fun BookingBedCustType.findOffer(offerCode: String?): BookingBedOffer? {
    return this.offers.find { it.owsCode == offerCode }.simplify()
}

fun BookingBedCustType.hasOffer(offerCode: String?): Boolean {
    // A null or empty code returns false before any offer is checked.
    return if (offerCode.isNullOrEmpty()) {
        false
    } else {
        this.offers.any { it.owsCode == offerCode }
    }
}

fun BookingBedOfferDetailed.getCancellationText(
    timeZoneId: String,
    textRepository: TextRepository,
    formatter: DateTimeFormatter
): String {
    // With no cancellationBy value, the non-refundable text is returned.
    if (this.cancellationBy.isEmpty()) {
        return textRepository.getText("bookingFlow", "nonRefundable")
    }

    // A bad date string, an unknown zone id, or a formatter that is not a DateTimeFormatterImpl
    // throws here, and the result is "".
    return try {
        // set the date time zone.
        val cancelBy = DateTime(this.cancellationBy, DateTimeZone.forID(timeZoneId))
        // Get the day of month (like 1st, 2nd, 3rd) and add the appropriate ending.
        val day = cancelBy.dayOfMonth().get()
        // 11, 12 and 13 take "th", while 21 gives 21st, 22 gives 22nd and 3 gives 3rd.
        val dayText = day.toString() + if (day % 100 in 11..13) {
            "th"
        } else when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
        val mediumDateString = if (::isEnglishLocale.invoke()) {
            // The month is written in letters, so replaceFirst finds the day digits first, e.g.
            // day 2 becomes 2nd.
            val mediumDatePattern = "MMM d yyyy"
            (formatter as DateTimeFormatterImpl).formatDateTime(mediumDatePattern, cancelBy).replaceFirst(day.toString(), dayText)
        } else {
            (formatter as DateTimeFormatterImpl).formatWithFormatter(cancelBy, DateTimeFormat.mediumDate())
        }
        return textRepository.getText("bookingFlow", "freeCancellationUntil", "{date}", mediumDateString)
    } catch (e: Exception) {
        ""
    }
}

fun BookingRoomCustType.isAccessible(): Boolean {
    // Only the first bed is checked, and no beds gives false.
    return this.beds.firstOrNull()?.accessible == true
}
