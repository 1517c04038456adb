package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the list back to its first item.
 */
private suspend fun scrollToTopEffect(listState: LazyListState) {
    // Index 0 with offset 0 jumps to the very top without animating.
    listState.scrollToItem(0, 0)
}
