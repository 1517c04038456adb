package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Waits for the first positive index from the list state, then scrolls to the item before it.
 */
internal class ScrollToPreviousItemEffect(
    private val listState: LazyListState
) {
    suspend fun run() {
        // Suspends until the first visible index is above zero, so the index minus one passed
        // below is never negative.
        val currentIndex = snapshotFlow { listState.firstVisibleItemIndex }
            .filter { it > 0 }
            .first()
        listState.animateScrollToItem(currentIndex - 1, 0)
    }
}
