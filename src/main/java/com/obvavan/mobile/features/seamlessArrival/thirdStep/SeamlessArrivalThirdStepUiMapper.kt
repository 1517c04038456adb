/*
 * Turns the choices of the first two steps into one ordered list of row models for the summary
 * screen, with arrival or departure labels chosen by a single flag. map appends rows to one
 * mutable list in display order, and the label and value rows get fixed styles and paddings from
 * the companion helpers. displayValue rewrites date, time and dropdown answers into readable text
 * before they become value rows. Both edit rows carry a ClickAction type defined on the view
 * model, which is how a click tells the screen which step to reopen.
 */
package com.obvavan.mobile.features.seamlessArrival.thirdStep

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAPriceType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductFieldType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.getFormattedPrice
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalSelectedData
import com.obvavan.mobile.features.seamlessArrival.adapter.UiStyleableCheckbox
import com.obvavan.mobile.features.seamlessArrival.adapter.UiStyleableTextWithButton
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.Locale

/**
 * Builds the summary of the transport request: the first-step choices (location, vehicle,
 * estimated total) and the second-step answers, each group with an Edit link, then the
 * property's footnote and the confirmation checkbox that enables Submit.
 */
class SeamlessArrivalThirdStepUiMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textProvider: TextRepository
) {

    /**
     * Rows are typed as Any so the list can mix plain text, text-with-button and checkbox models.
     * Ids are fixed strings or are built from field names and set indexes.
     */
    fun map(
        selectedData: SeamlessArrivalSelectedData,
        propertyTimeZone: DateTimeZone,
        isForArrival: Boolean,
    ): UiSeamlessArrivalThirdStepPageContent {
        val items = mutableListOf<Any>()
        // Fetched once and reused as the button label on the header row and on every field-set
        // row.
        val edit = textProvider.getPlain("global", "edit")

        items += UiStyleableTextWithButton(
            id = "firstStepHeader",
            text = if (isForArrival) textProvider.getPlain("seamlessArrival", "arrivalTransportTitle")
            else textProvider.getPlain("stay", "departureTransportation"),
            buttonText = edit,
            textStyle = R.style.fs2_c1_text_view,
            paddingBottom = R.dimen.spacing_small,
            clickAction = SeamlessArrivalThirdStepViewModel.EditFirstPageInputs(),
        )
        // A null category skips both its label and value rows. For departure the category is shown
        // under the drop-off label.
        selectedData.category?.let {
            val label = if (isForArrival) textProvider.getPlain("seamlessArrival", "pickUpLocation")
            else textProvider.getPlain("stay", "departureDropoff")
            items += createUppercaseTitle("categoryLabel", label)
            items += createBodyText("categoryValue", it.name)
        }
        // A null or blank location adds nothing. The label flips with the flag: arrival shows
        // dropOffLocation, departure shows pickUpLocation.
        selectedData.dropOffLocation?.takeIf { it.isNotBlank() }?.let {
            val label = if (isForArrival) textProvider.getPlain("seamlessArrival", "dropOffLocation")
            else textProvider.getPlain("seamlessArrival", "pickUpLocation")
            items += createUppercaseTitle("locationLabel", label)
            items += createBodyText("locationValue", it)
        }
        // With no product there are no vehicle, total or answer rows at all, because the field
        // sets come from the product.
        selectedData.product?.let { product ->
            items += createUppercaseTitle("vehicleLabel", textProvider.getPlain("seamlessArrival", "vehicleType"))
            items += createBodyText("vehicleValue", product.name)
            items += createUppercaseTitle("totalLabel", textProvider.getPlain("seamlessArrival", "estTotal"))
            // A per-person price counts each passenger the form's number fields hold
            val passengers = product.firstOptionFieldSets.flatMap { it.fields }.filter { it.type == SAProductFieldType.Number }
                .sumOf { it.value.toIntOrNull() ?: 0 }
            // Only the first option's price type is checked. For example, a per-person price of 40
            // with Number fields holding "2" and "1" gives 40 × 3 = 120. Text that does not parse
            // counts as 0, and if the sum is 0 the single price is shown rather than 0.
            val total = if (product.options.firstOrNull()?.type == SAPriceType.PerPerson && passengers > 0) product.firstOptionPrice * passengers
            else product.firstOptionPrice
            items += createBodyText("totalValue", total.getFormattedPrice(product.currencyCode))

            // Hidden sets are dropped before indexing, so setIndex counts only visible sets;
            // fieldSet_1 is the second visible set.
            val fieldSets = product.firstOptionFieldSets.filter { !it.hidden }
            fieldSets.forEachIndexed { setIndex, fieldSet ->
                val answered = fieldSet.fields.filter { it.value.isNotEmpty() }
                // A set with no filled field gets no header either, so an unanswered section
                // disappears from the summary.
                if (answered.isEmpty()) return@forEachIndexed
                items += UiStyleableTextWithButton(
                    id = "fieldSet_$setIndex",
                    text = fieldSet.label,
                    buttonText = edit,
                    textStyle = R.style.fs2_c1_text_view,
                    paddingBottom = R.dimen.spacing_small,
                    clickAction = SeamlessArrivalThirdStepViewModel.EditSecondPageInputs(),
                )
                answered.forEach { field ->
                    items += createUppercaseTitle("${field.name}_label", appendAsterisk(field.label, field.required))
                    items += createBodyText("${field.name}_value", displayValue(field, propertyTimeZone))
                }
            }
        }
        // A blank footnote adds no row.
        if (selectedData.footnote.isNotBlank()) {
            items += UiStyleableText(
                id = "footnote",
                text = selectedData.footnote,
                style = R.style.fs4_b2_text_view,
                paddingBottom = R.dimen.spacing_large,
            )
        }
        // The checkbox is added on every path and is always the last row.
        items += UiStyleableCheckbox(
            id = "confirmation",
            text = textProvider.getPlain("seamlessArrival", "confirmDetails"),
            style = R.style.fs4_b2_text_view,
        )
        return UiSeamlessArrivalThirdStepPageContent(items)
    }

    /** Dates ("yyyy-MM-dd") and times ("HH:mm") are shown in the property's long/short forms. */
    private fun displayValue(field: SAProductField, zone: DateTimeZone): String = when (field.type) {
        // The text is parsed as midnight in the property's zone and shown as month name, day and
        // year. An empty or malformed value makes parsing throw, and the raw string is shown
        // instead.
        SAProductFieldType.Date -> runCatching {
            dateTimeFormatter.formatDateTime("MMMM d, yyyy", DateTimeFormat.forPattern("yyyy-MM-dd").withZone(zone).parseDateTime(field.value))
        }.getOrDefault(field.value)
        // A 24-hour value such as 14:05 becomes 2:05 PM. A parse failure again falls back to the
        // raw text.
        SAProductFieldType.Time -> runCatching {
            dateTimeFormatter.formatDateTime("h:mm a", DateTimeFormat.forPattern("HH:mm").withZone(zone).parseDateTime(field.value))
        }.getOrDefault(field.value)
        // Shows the label of the option whose value matches. An unmatched value is shown as
        // stored.
        SAProductFieldType.Dropdown -> field.options.firstOrNull { it.value == field.value }?.label ?: field.value
        else -> field.value
    }

    companion object {
        /**
         * Label rows. Locale.ROOT keeps the uppercasing independent of the device language (for
         * example, the Turkish dotted i).
         */
        private fun createUppercaseTitle(id: String, value: String): UiStyleableText {
            return UiStyleableText(
                id = id,
                text = value.uppercase(Locale.ROOT),
                style = R.style.fs2_c4_text_view,
                paddingBottom = R.dimen.spacing_xsmall
            )
        }

        /**
         * Value rows. The small top padding sits under the label, and the large bottom padding
         * separates one label/value pair from the next.
         */
        private fun createBodyText(id: String, value: String): UiStyleableText {
            return UiStyleableText(
                id = id,
                text = value,
                style = R.style.fs4_b2_text_view,
                paddingTop = R.dimen.spacing_xsmall,
                paddingBottom = R.dimen.spacing_large
            )
        }

        private fun appendAsterisk(input: String, shouldAppend: Boolean): String {
            return if (shouldAppend) "$input*" else input
        }
    }
}
