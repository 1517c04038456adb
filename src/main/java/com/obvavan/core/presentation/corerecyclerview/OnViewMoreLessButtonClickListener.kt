/*
 * Callback that takes a list position and an expanded flag.
 */
package com.obvavan.core.presentation.corerecyclerview

interface OnViewMoreLessButtonClickListener {
    fun onViewMoreLessClick(position: Int, expanded: Boolean)
}
