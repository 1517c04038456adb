/*
 * Item with a string id and children, which expandItems places after it while expanded is true.
 */
package com.obvavan.core.presentation.corerecyclerview

abstract class StringIdExpandableItem constructor(
    id: String,
    override val itemViewType: RecyclerItemType
) : StringIdRecyclerItem(id, itemViewType) {

    abstract override val id: String

    open var expanded = false

    open val children: List<RecyclerItem> = emptyList()
}
