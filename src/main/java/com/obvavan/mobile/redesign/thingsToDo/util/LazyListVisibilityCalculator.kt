package com.obvavan.mobile.redesign.thingsToDo.util

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

/**
 * Utility for calculating current [visible items](LazyListItemInfo)
 */
object LazyListVisibilityCalculator {

    // Minimum visible fraction of an item for it to count as visible
    private const val visibilityThreshold = 0.5f

    /**
     * Returns [indices](LazyListItemInfo.index) of visible items which satisfies [visibilityThreshold].
     *
     * @param layoutInfo list layout information
     */
    fun visibleItemIndices(layoutInfo: LazyListLayoutInfo): Set<Int> {
        val viewportStart = layoutInfo.viewportStartOffset
        val viewportEnd = layoutInfo.viewportEndOffset
        return layoutInfo.visibleItemsInfo
            .mapNotNull { info ->
                val visibleSize = info.let {
                    // Items with zero or negative size count as not visible, which also avoids a
                    // division by zero.
                    if (it.size <= 0) return@let 0f
                    val start = maxOf(it.offset, viewportStart)
                    val end = minOf(it.offset + it.size, viewportEnd)
                    val clipped = maxOf(0, end - start)
                    // Example: viewport 0..500, item offset -30, size 100 gives 70/100 = 0.7 and
                    // counts; at offset -60, 0.4 remains and it is dropped.
                    return@let (clipped.toFloat() / it.size).coerceIn(0f, 1f)
                }
                // The comparison is inclusive, so an item exactly half visible counts.
                if (visibleSize >= visibilityThreshold) info else null
            }
            .map { it.index }
            .toSet()
    }
}
