/*
 * Turns a product summary item into a text row for the details list, or drops it when there is
 * nothing to show.
 */
package com.obvavan.mobile.features.requestExperiences.details

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductSummaryItem
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.UiOfferDetailsTextItem

class ExperienceDetailsPageMapper(private val textProvider: TextRepository) {

    /**
     * Returns null only when both title and text are empty. For example, title "" and text "Spa"
     * still yields a row with id "". Because title doubles as id, items with equal titles share an
     * id.
     */
    fun toTextItem(item: SAProductSummaryItem): UiOfferDetailsTextItem? = when {
        item.title.isNotEmpty() || item.text.isNotEmpty() -> UiOfferDetailsTextItem(
            id = item.title,
            title = item.title,
            text = item.text,
            hideDivider = true,
            icon = item.icon
        )
        else ->  null
    }

}
