/*
 * Handles a tab click as an (Int) -> Unit. It reports TabSelected with the index right away, then
 * launches a coroutine that jumps the pager to that page without animation.
 */
package com.obvavan.mobile.redesign.myStays.presentation.ui

import androidx.compose.foundation.pager.PagerState
import com.obvavan.mobile.redesign.myStays.model.MyStaysEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabSelectHandler(
    val onTabSelected: (MyStaysEvent) -> Unit,
    val coroutineScope: CoroutineScope,
    val pagerState: PagerState,
) : (Int) -> Unit {
    override fun invoke(clickedIndex: Int) {
        onTabSelected(MyStaysEvent.TabSelected(clickedIndex))
        coroutineScope.launch {
            pagerState.scrollToPage(clickedIndex)
        }
    }

}
