package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.runtime.MutableState

/**
 * Stores the bottom sheet state it receives in [stateHolder]; every branch does the same.
 */
class BottomSheetStateSetter(
    private val branch: Int,
    private val stateHolder: MutableState<BottomSheetState>
) : (BottomSheetState) -> Unit {
    override fun invoke(state: BottomSheetState) {
        when (branch) {
            // Every branch performs the same assignment, so the branch value never changes the
            // behaviour.
            5 -> stateHolder.value = state
            4 -> stateHolder.value = state
            3 -> stateHolder.value = state
            2 -> stateHolder.value = state
            1 -> stateHolder.value = state
            0 -> stateHolder.value = state
            else -> stateHolder.value = state
        }
    }
}
