/*
 * Turns one `Offer` into the flat row list of the offer details page, typed as `List<Any>` because
 * the rows are of several item classes. The info card always comes first, followed by the rows
 * whose text is not blank. Bullet blocks take inclusions before conditions and are numbered after
 * empty groups are dropped. For example, the second kept group gets id "information1" and its
 * lines "information1-0", "information1-1". Labels are read from the text repository at mapping
 * time, and feed dates pass through `formatDate`.
 */
package com.obvavan.mobile.features.offerDetails.domain.mapper

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.offers.domain.OfferDetailsDateFormatter
import com.obvavan.mobile.R
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.offersrepository.model.Offer
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.UiBulletPointTextItem
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.UiOfferDetailsBulletPointsItem
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.UiOfferDetailsDisclaimerItem
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.UiOfferDetailsInfoItem
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.UiOfferDetailsTextItem
import org.joda.time.LocalDate

class OfferToOfferDetailsListMapper(
    private val offerDetailsDateFormatter: OfferDetailsDateFormatter,
    private val textRepository: TextRepository,
) {
    /**
     * The rows of one offer's page: its card, the valid dates and stay limits, one bulleted block
     * per inclusion or condition group, then the disclaimer. Empty values are left out.
     */
    fun map(offer: Offer): List<Any> {
        // A new `McmString` is built on each call, so labels reflect the repository's texts at the
        // moment of mapping.
        val text = McmString(textRepository).offers
        // The info card is added unconditionally, even when every other field of the offer is
        // empty.
        val items = mutableListOf<Any>(
            UiOfferDetailsInfoItem(offer.id, offer.title, offer.imageUrl, offer.propertyPhoneNumber, offer.description, offer.isBookableOnline, offer.owsCode),
        )
        // Each date range becomes one "start - end" line, and two ranges give two lines joined by
        // a newline. With no ranges the result is "", so the valid-dates row is skipped.
        val validDates = offer.validDates.joinToString("\n") { "${formatDate(it.startDate)} - ${formatDate(it.endDate)}" }
        // `isNotBlank` also drops values made only of whitespace, not just empty ones.
        if (validDates.isNotBlank()) items += UiOfferDetailsTextItem("validFrom", text.validFrom(), validDates, false)
        if (offer.minimumStay.isNotBlank()) items += UiOfferDetailsTextItem("minimumStay", text.minimumStay(), offer.minimumStay, false)
        if (offer.maximumStay.isNotBlank()) items += UiOfferDetailsTextItem("maximumStay", text.maximumStay(), offer.maximumStay, false)
        (offer.inclusions + offer.conditions).filter { it.informationList.isNotEmpty() }.forEachIndexed { index, information ->
            items += UiOfferDetailsBulletPointsItem(
                id = "information$index",
                title = information.title,
                informationItems = ArrayList(information.informationList.mapIndexed { line, value ->
                    UiBulletPointTextItem("information$index-$line", value, R.style.fs4_b2_text_view)
                }),
                hideDivider = false,
            )
        }
        // The disclaimer, when present, is always the last row.
        if (offer.disclaimer.isNotBlank()) items += UiOfferDetailsDisclaimerItem(offer.disclaimer)
        return items
    }

    /**
     * A date of the feed (an ISO year-month-day) written with the formatter's pattern; a value that
     * doesn't parse stays as it came.
     */
    private fun formatDate(date: String): String =
        runCatching { offerDetailsDateFormatter.dateFormatter.print(LocalDate.parse(date.take(10))) }.getOrDefault(date)
}
