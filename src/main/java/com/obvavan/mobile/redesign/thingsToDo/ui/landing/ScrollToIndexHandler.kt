/*
 * Wraps a coroutine scope and a lazy list state as an (Int) -> Unit callback that starts an
 * animated scroll to the given item index.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToIndexHandler(
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        scope.launch { listState.animateScrollToItem(index) }
    }
}
