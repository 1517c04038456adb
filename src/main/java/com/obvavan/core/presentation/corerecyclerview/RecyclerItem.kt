/*
 * Base for every list row, carrying the type that picks its view.
 */
package com.obvavan.core.presentation.corerecyclerview

abstract class RecyclerItem(
    open val itemViewType: RecyclerItemType
)
