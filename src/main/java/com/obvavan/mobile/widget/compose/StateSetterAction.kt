/*
 * Writes into state according to branch. Branches 0 and 1 store a TextLayoutResult, 2 stores a
 * String, 4 to 6 store the focus flag of a FocusState, and 8 stores a Boolean. Branch 3 and every
 * other branch, including 7, flip the current Boolean and ignore value.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult

class StateSetterAction(
    private val branch: Int,
    private val state: MutableState<*>,
) : Function1<Any, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        val target = state as MutableState<Any?>
        when (branch) {
            0 -> target.value = value as TextLayoutResult
            1 -> target.value = value as TextLayoutResult
            2 -> target.value = value as String
            3 -> target.value = !(target.value as Boolean)
            4 -> target.value = (value as FocusState).isFocused
            5 -> target.value = (value as FocusState).isFocused
            6 -> target.value = (value as FocusState).isFocused
            8 -> target.value = value as Boolean
            else -> target.value = !(target.value as Boolean)
        }
    }
}
