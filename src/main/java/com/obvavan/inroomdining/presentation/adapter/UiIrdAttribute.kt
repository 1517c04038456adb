/*
 * A recycler list item pairing a string id with a value, tagged with the `IrdAttribute` view type.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiIrdAttribute(override val id: String, val value: String):
        StringIdRecyclerItem(id, RecyclerViewType.IrdAttribute)
