/*
 * Provides three reservation controls behind one invoke, chosen by mode: a two-column grid of slot
 * buttons, a time picker dialog and a guest counter. The public constructors fill the shared
 * content, callback and state slots. The list constructor always sets mode 0, while the
 * page-content constructor takes its mode from the caller. Each branch casts the slots back to the
 * types it needs, so a mismatch fails with a ClassCastException during composition.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTimePickerDialog

import org.joda.time.DateTime

@Suppress("UNCHECKED_CAST")
internal class ReserveTableSlotsLambda private constructor(
    private val mode: Int,
    private val content: Any?,
    private val callback: Function1<*, Unit>,
    private val state: Any?,
) {
    constructor(
        content: UiReserveTablePageContent,
        callback: Function1<*, Unit>,
        state: MutableState<*>,
        mode: Int,
    ) : this(mode, content, callback, state)

    /**
     * Mode is fixed at 0, so this form always renders the slot grid, with the current selection
     * kept in the state slot.
     */
    constructor(
        payload: List<String>,
        selection: String,
        onSelect: (String) -> Unit,
    ) : this(0, payload, onSelect, selection)

    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            // Only mode 0 uses the scope, and it must then be a BoxWithConstraintsScope so that
            // the grid can read its maximum width.
            0 -> SlotGrid(scope as BoxWithConstraintsScope)
            1 -> TimePicker()
            else -> PartySize()
        }
    }

    @Composable
    private fun SlotGrid(scope: BoxWithConstraintsScope) {
        val payload = content as List<String>
        val selection = state as String
        val onSelect = callback as (String) -> Unit
        // For example, with a maxWidth of 360.dp and a spacing of 16.dp, each button is (360 - 16)
        // / 2 = 172.dp wide.
        val spacing = FSTheme.FSDimens.padding.medium
        // Two buttons per row, separated by one spacing
        val buttonWidth = (scope.maxWidth - spacing) / 2

        Column(
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // chunked(2) yields pairs and, when the list length is odd, one final single; an empty
            // list draws an empty column.
            for (options in payload.chunked(2)) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacing)
                ) {
                    for (option in options) {
                        OutlinedActionButton(
                            modifier = Modifier.width(buttonWidth),
                            text = option,
                            onClick = remember(option, selection, onSelect) { SlotSelectAction(option, selection, onSelect) },
                            isSelected = option == selection
                        )
                    }

                    // Keeps a lone last slot at half width
                    if (options.size == 1) {
                        Spacer(modifier = Modifier.width(buttonWidth))
                    }
                }
            }
        }
    }

    @Composable
    private fun TimePicker() {
        val pageContent = content as UiReserveTablePageContent
        val pickerState = state as MutableState<Boolean>
        val onTimeSelected = callback as (DateTime) -> Unit
        // The dialog steps minutes in intervals of 15, and its listener survives recompositions
        // until onTimeSelected changes.
        FSTimePickerDialog(
            selectedTime = pageContent.selectedDateTime,
            onTimeSelected = remember(onTimeSelected) { FieldChangeListener(onTimeSelected, pickerState, 14) },
            onDismissRequest = remember { BooleanStateSetter(2, pickerState) },
            minuteInterval = 15
        )
    }

    @Composable
    private fun PartySize() {
        val pageContent = content as UiReserveTablePageContent
        val count = state as MutableIntState
        val onChange = callback as (Int) -> Unit
        // The label is the guest-count text in upper case with an asterisk appended. The two
        // remembered actions differ only in their last argument, 0 and 1, and CounterField
        // receives them in that order.
        CounterField(
            pageContent.numberOfGuestsText.uppercase() + "*",
            count.intValue,
            remember(onChange) { IntStateChangeAction(onChange, count, 0) },
            remember(onChange) { IntStateChangeAction(onChange, count, 1) }
        )
    }
}
