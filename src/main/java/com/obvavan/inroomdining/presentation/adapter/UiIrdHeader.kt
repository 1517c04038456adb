/*
 * A recycler list item holding an item's title, price with currency code, image and short
 * description, tagged with the `IrdHeader` view type.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiIrdHeader(override val id: String, val title: String, val price: Float,
    val currencyCode: String, val image: String, val shortDescription: String):
        StringIdRecyclerItem(id, RecyclerViewType.IrdHeader)
