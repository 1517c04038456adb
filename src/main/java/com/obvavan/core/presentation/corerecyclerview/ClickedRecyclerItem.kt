/*
 * Pairs a click action with the list item it came from, if any.
 */
package com.obvavan.core.presentation.corerecyclerview

data class ClickedRecyclerItem(val clickAction: ClickAction, val recyclerItem: RecyclerItem? = null)
