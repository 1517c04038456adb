/*
 * Single-method callback that receives a clicked action and its item.
 */
package com.obvavan.core.presentation.corerecyclerview

fun interface OnItemActionListener {
    fun onItemAction(clickedRecyclerItem: ClickedRecyclerItem)
}
