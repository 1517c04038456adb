package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

// Mode 0 stores the fixed value when tapped and reports it; mode 1 accepts trimmed,
// digit-only input that is no longer than the limit.
class ValueChangeListener(
    val restriction: Int,
    val callback: (Any?) -> Unit,
    val state: MutableState<*>,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        // Mode 0 ignores input. state must be a MutableFloatState. A restriction of 3 stores 3.0f
        // and reports 3.0f.
        if (mode == 0) {
            state as MutableFloatState
            state.floatValue = restriction.toFloat()
            callback.invoke(state.floatValue)
        } else {
            // Input must be a non-null String, otherwise this throws.
            val filtered = (input as String).trim()
            // An empty result passes, clearing the state. With limit 4, " 0123 " becomes "0123".
            // "12a" is dropped with no state change and no callback. isDigit also accepts
            // non-ASCII digits.
            if (filtered.length <= restriction && filtered.all { it.isDigit() }) {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<String>).value = filtered
                callback.invoke(filtered)
            }
        }
    }
}
