package com.obvavan.core.extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives this view an accessibility delegate of its own.
 */
fun View.applyAccessibilityDelegate() {
    ViewCompat.setAccessibilityDelegate(this, AccessibilityDelegateCompat())
}

/**
 * Scrolls smoothly until the item at position sits at the top of the list, offset pixels below it.
 */
fun RecyclerView.smoothScrollToPositionWithOffset(position: Int, offset: Int = 0) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + offset
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}
