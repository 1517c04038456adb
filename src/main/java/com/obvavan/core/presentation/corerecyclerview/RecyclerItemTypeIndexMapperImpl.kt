/*
 * Lists item types so that a view type index maps back to a type.
 */
package com.obvavan.core.presentation.corerecyclerview

class RecyclerItemTypeIndexMapperImpl(list: ArrayList<RecyclerItemType>) :
    RecyclerItemTypeIndexMapper{
    val itemTypes: List<RecyclerItemType> = list
}
