/*
 * Switches the sheet to the reservation details page and scrolls its list to the top, with kind
 * choosing how.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReservationDetailsNavigation(
	private val onPageSelected: (BottomSheetState) -> Unit,
	private val scope: CoroutineScope,
	private val listState: LazyListState,
	private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 jumps at once and any other kind animates; the scroll runs in a coroutine
        // launched after the page is selected.
        when (kind) {
            0 -> {
                onPageSelected(BottomSheetState.ReservationDetailsPage)
                scope.launch { listState.scrollToItem(0) }
            }
            else -> {
                onPageSelected(BottomSheetState.ReservationDetailsPage)
                scope.launch { listState.animateScrollToItem(0) }
            }
        }
    }
}
