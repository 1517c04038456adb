/*
 * Holds one property card row for the recycler: its image URL, its description and a click event
 * of the home view model's property-clicked type, shown with the property view type.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel

data class UiProperty(
    override val id: String,
    val imageUrl: String,
    val description: String,
    val clickAction: PrivateRetreatsHomeViewModel.PrivateRetreatsPropertyClicked
) : StringIdRecyclerItem(id, RecyclerViewType.PrivateRetreatsHomePropertyType)
