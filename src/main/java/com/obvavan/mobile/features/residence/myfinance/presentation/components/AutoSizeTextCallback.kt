/*
 * Used as a text layout callback, it lowers the shared size state by 0.5 sp whenever the layout
 * overflows, stopping at minSize.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class AutoSizeTextCallback(
    val minSize: TextUnit,
    val textSizeState: MutableState<TextUnit>
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        if (textLayoutResult.hasVisualOverflow &&
            textSizeState.value > minSize
        ) {
            // Example: 12.2 sp with a 12 sp minimum gives 11.7, which is then raised back to 12.
            val newSize = (textSizeState.value.value - 0.5f).coerceAtLeast(minSize.value)
            textSizeState.value = newSize.sp
        }
    }
}
