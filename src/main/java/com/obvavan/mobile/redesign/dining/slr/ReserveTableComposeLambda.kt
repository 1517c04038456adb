package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Two-argument lambda shared by the reserve-table screens; [branch] selects which body runs
 * and [captured] holds the value that body closes over.
 */
class ReserveTableComposeLambda(
    val captured: Any?,
    val branch: Int
) : (Any?, Any?) -> Unit {
    /**
     * The changed argument is ignored; only captured and branch are kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(changed: Int, branch: Int, captured: Any?) : this(captured, branch)

    /** Branch 2: the tokenising callback. */
    override fun invoke(p1: Any?, p2: Any?) {
        when (branch) {
            2 -> {
                // Branch 2 passes the token and last four digits unchanged to the captured
                // callback. Arguments that are not Strings throw ClassCastException.
                val stripeToken = p1 as String
                val last4 = p2 as String
                @Suppress("UNCHECKED_CAST")
                val onSuccess = captured as (String, String) -> Unit
                onSuccess(stripeToken, last4)
            }
        }
    }

    /** The composable branches: 0 the summary rows, 1 a checkbox, 3 the dining option details, others a button. */
    @Composable
    fun Render() {
        when (branch) {
            0 -> SummaryItemList((captured as List<*>))
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val isSelected = captured as MutableState<Boolean>
                Checkbox(checked = isSelected.value, onCheckedChange = null)
            }
            3 -> SelectDiningOptionDetails(captured as UiSelectDiningOptionContent)
            else -> {
                @Suppress("UNCHECKED_CAST")
                Button(captured as (() -> Unit)) {}
            }
        }
    }
}
