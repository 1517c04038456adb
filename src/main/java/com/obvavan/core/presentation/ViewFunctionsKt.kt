package com.obvavan.core.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.getHorizontalScrollProgress(): Float {
    val itemCount = this.adapter?.itemCount ?: 0
    // No items means there is no scroll progress to report
    if (itemCount == 0) return 0f
    // Integer division: a 3000 range over 3 items gives 1000 per item.
    val totalWidth: Int = this.computeHorizontalScrollRange() / itemCount
    if (totalWidth == 0) return 0f
    val widthPerScroll = totalWidth.toFloat()
    // Offset 1500 with width 1000 gives 0.5, progress within the current item.
    return this.computeHorizontalScrollOffset()
        .toFloat() % widthPerScroll / widthPerScroll
}

/**
 * The visible position whose view shows the most of itself along the list's orientation;
 * NO_POSITION when nothing is laid out.
 */
fun LinearLayoutManager.mostVisibleItemPosition(): Int {
    val first = findFirstVisibleItemPosition()
    if (first == RecyclerView.NO_POSITION) return first
    return (first..findLastVisibleItemPosition()).maxByOrNull { position ->
        findViewByPosition(position)?.let {
            if (orientation == RecyclerView.HORIZONTAL) minOf(it.right, width) - maxOf(it.left, 0)
            else minOf(it.bottom, height) - maxOf(it.top, 0)
        } ?: 0
    } ?: first
}
