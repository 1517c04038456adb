/*
 * Item with a string id, used for stable ids and diff matching.
 */
package com.obvavan.core.presentation.corerecyclerview

abstract class StringIdRecyclerItem constructor(
    open val id: String,
    override val itemViewType: RecyclerItemType
) : RecyclerItem(itemViewType)
