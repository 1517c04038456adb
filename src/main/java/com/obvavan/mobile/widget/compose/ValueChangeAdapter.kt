/*
 * Casts value by branch before forwarding it to onValueChanged. Branch 0 forwards whether a
 * FocusState has focus, 1 forwards a Boolean, and every other branch forwards a DateTime. The
 * callback's result is discarded.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.ui.focus.FocusState
import org.joda.time.DateTime

class ValueChangeAdapter(
    private val branch: Int,
    private val onValueChanged: Function1<*, *>,
) : Function1<Any, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        val callback = onValueChanged as (Any) -> Any?
        when (branch) {
            0 -> callback((value as FocusState).hasFocus)
            1 -> callback(value as Boolean)
            2 -> callback(value as DateTime)
            3 -> callback(value as DateTime)
            else -> callback(value as DateTime)
        }
    }
}
