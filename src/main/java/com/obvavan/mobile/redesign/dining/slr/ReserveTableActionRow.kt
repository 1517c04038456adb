/*
 * Draws one required-field status card in a lazy list item, showing the chosen date or time from
 * the page content with a click handler that writes to the shared boolean state.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Date (variant 0) or time row; clicking it updates [state] through a remembered setter. */
class ReserveTableActionRow(
    private val content: UiReserveTablePageContent,
    private val state: MutableState<Boolean>,
    private val variant: Int
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        when (this.variant) {
            0 -> {
                val value = this.content.selectedDate
                val label = "${this.content.dateText}*"
                // remember without keys builds the setter once for this call site and hands
                // StatusCard the same instance on every recomposition.
                val onClick = remember { BooleanStateSetter(4, this.state) }
                StatusCard(null, value, label, onClick, true)
            }

            else -> {
                val value = this.content.selectedTime
                val label = "${this.content.selectPreferredTimeText}*"
                val onClick = remember { BooleanStateSetter(1, this.state) }
                StatusCard(null, value, label, onClick, true)
            }
        }
    }
}
