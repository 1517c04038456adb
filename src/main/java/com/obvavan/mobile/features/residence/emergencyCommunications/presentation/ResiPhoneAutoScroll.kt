/*
 * Once the flag is true, this waits until the list's first visible index reaches 1 or more, then
 * jumps back one item; the effect restarts whenever the flag changes.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

@Composable
fun resiPhoneAutoScroll(
    shouldAutoScrollDownForBanner: Boolean,
    listState: LazyListState
) {
    LaunchedEffect(shouldAutoScrollDownForBanner) {
        if (!shouldAutoScrollDownForBanner) return@LaunchedEffect

        val index = snapshotFlow { listState.firstVisibleItemIndex }
            .filter { it >= 1 }
            .first()

        // For example, a first visible index of 3 scrolls to item 2, with its top aligned to the
        // list top.
        listState.scrollToItem(index - 1, 0)
    }
}
