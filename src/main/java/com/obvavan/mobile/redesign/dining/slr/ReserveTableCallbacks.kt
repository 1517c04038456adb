/*
 * Acts as a two-argument function whose branch is fixed by kind: kind 0 runs ThreeDsSuccessAction
 * in a coroutine, kind 1 saves a Stripe token and card last4 on the request and then opens the
 * summary page, kind 2 writes text into a state and forwards it, and any other kind sets an add-on
 * quantity. first, second, p1 and p2 are cast differently in each branch, so a kind paired with
 * the wrong values throws ClassCastException.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Two-argument callback that picks its behaviour from [kind].
class ReserveTableCallbacks(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0 -> {
                val viewModel = first as ReserveTableViewModel
                val bottomSheetState = second as MutableState<BottomSheetState>
                // The action runs in viewModelScope, so it is cancelled when the view model is
                // cleared; p1 and p2 are passed on as strings in that order.
                viewModel.viewModelScope.launch {
                    ThreeDsSuccessAction(
                        viewModel,
                        BottomSheetStateSetter(4, bottomSheetState),
                        p1 as String,
                        p2 as String
                    ).run()
                }
            }
            1 -> {
                val viewModel = first as ReserveTableViewModel
                val onStateChange = second as (BottomSheetState) -> Unit
                val stripeToken = p1 as String
                val last4 = p2 as String
                val request = viewModel.request
                // The request is rebuilt with copy and stored before the state change below, so by
                // the time the sheet switches to the summary page the request already holds the
                // new token and last4.
                viewModel.request = request.copy(
                    creditCard = request.creditCard.copy(last4 = last4),
                    stripeToken = stripeToken
                )
                onStateChange(BottomSheetState.BookingSummaryPage)
            }
            2 -> {
                val onValueChange = second.let { first as (String) -> Unit }
                // The state is set before the callback runs, so both the state and the callback
                // see the same value, taken from p2.
                val textState = second as MutableState<String>
                val value = p2 as String
                textState.value = value
                onValueChange(value)
            }
            else -> {
                val viewModel = first as ReserveTableDiningOptionViewModel
                val onAddOnChange = second as (String, Int) -> Unit
                val addOnId = p1 as String
                val quantity = p2 as Int
                // When the screen is not in its success state the map is left alone, but the
                // callback below still runs.
                val state = viewModel.uiState.value as? ReserveTableExperienceUiState.SuccessState
                if (state != null) {
                    val content = state.uiModel
                    // The map is copied and a new SuccessState is published, so the previous
                    // state's map is not changed; for example {a=1} with (a, -2) becomes {a=0}.
                    val quantities = content.addOnQuantities.toMutableMap()
                    // Negative quantities are stored as zero.
                    quantities[addOnId] = quantity.coerceAtLeast(0)
                    viewModel.mutableUiState.value = ReserveTableExperienceUiState.SuccessState(
                        content.copy(addOnQuantities = quantities)
                    )
                }
                // The callback gets quantity as passed in, so with -2 it receives -2 while the
                // stored value is 0.
                onAddOnChange(addOnId, quantity)
            }
        }
    }
}
