/*
 * Turns a product's price options into UI rows for the options sheet, one row per option and in
 * the order of product.options. Labels come from TextRepository, and each row's click action is a
 * SelectOptionAction carrying the option id.
 */
package com.obvavan.mobile.features.requestExperiences.options

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAPriceField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.getFormattedPrice
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperienceRequestOption

class ExperienceOptionsUiMapper(
    private val textProvider: TextRepository,
) {

    /** One row per option of the product; the selected one is marked and its button is primary. */
    fun toOptions(product: SACategoryProduct, selectedOption: SAPriceField?): List<UiExperienceRequestOption> =
        product.options.map { option ->
            val isComplimentary = product.summaries.priceFrom.isComplimentary || option.amount.toInt() == 0
            // Matching is by id only, so a null selectedOption leaves every row unselected and
            // unhighlighted.
            val selected = option.id == selectedOption?.id
            // A row is complimentary when the product's from-price is flagged so or the option
            // amount truncates to 0 (for example 0.5 gives 0). Such a row shows the complimentary
            // text instead of a formatted price and has an empty note.
            UiExperienceRequestOption(
                id = option.id,
                duration = option.name,
                price = if (isComplimentary) textProvider.getText("itinerary", "complimentary") else option.getFormattedPrice(),
                buttonText = textProvider.getPlain("global", "select"),
                primaryButton = selected,
                selected = selected,
                type = option.type,
                isComplimentary = isComplimentary,
                note = if (isComplimentary) "" else product.summaries.priceFrom.note,
                availabilityText = option.availabilitySummary.message,
                availabilityColor = option.availabilitySummary.iconColor,
                subtitle = option.subtitle,
                clickAction = ExperienceOptionsBottomSheetViewModel.SelectOptionAction(option.id),
            )
        }
}
