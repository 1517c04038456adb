/*
 * A single callback that asks its implementer to scroll to a given position.
 */
package com.obvavan.core.presentation.corerecyclerview

interface ScrollToPositionListener {
    fun scrollTo(position:Int)
}
