/*
 * Draws one interactive block of the reservation list: seating-type choices, time slots, or the
 * continue button. Content and callback are untyped because the button block uses contact-details
 * content and a no-argument callback, while the other two use page content and a string callback.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Seating type, time slot or continue button item, selected by [variant]. */
class ReserveTableSectionContent2(private val content: Any, private val callback: Any, private val variant: Int) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        when (this.variant) {
            0 -> {
                val content = this.content as UiReserveTablePageContent
                val onSeatingTypeSelected = this.callback as Function1<String, Unit>
                // The title is upper-cased with an asterisk appended, so "Seating type" becomes
                // "SEATING TYPE*"; the time slot title in the next block follows the same rule.
                SeatingTypeSection(
                    title = "${content.seatingTypeText.uppercase()}*",
                    seatingTypes = content.availableSeatingTypes,
                    selectedSeatingType = content.selectedSeatingType,
                    onSeatingTypeSelected = onSeatingTypeSelected
                )
            }

            1 -> {
                val content = this.content as UiReserveTablePageContent
                val onTimeSlotSelected = this.callback as Function1<String, Unit>
                TimeSlotsSection(
                    title = "${content.availableTimesText.uppercase()}*",
                    timeSlots = content.availableTimeSlots,
                    selectedTimeSlot = content.selectedTimeSlot,
                    onTimeSlotClick = onTimeSlotSelected
                )
            }

            else -> {
                val content = this.content as UiReserveTableContactDetailsPageContent
                val onButtonClick = this.callback as Function0<Unit>
                // The button is always enabled here, whatever the content holds.
                ContinueButton(
                    title = content.bottomButtonText,
                    enabled = true,
                    onClick = onButtonClick
                )
            }
        }
    }
}
