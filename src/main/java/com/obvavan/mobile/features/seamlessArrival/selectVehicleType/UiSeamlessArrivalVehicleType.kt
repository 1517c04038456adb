/*
 * One row of the vehicle type list, holding display strings and the selection flag. The id is also
 * handed to StringIdRecyclerItem with the SeamlessArrivalVehicleType view type.
 */
package com.obvavan.mobile.features.seamlessArrival.selectVehicleType

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiSeamlessArrivalVehicleType(
    override val id: String,
    val type: String,
    val occupants: String,
    val price: String,
    val selectButtonText: String,
    val selectedButtonText: String,
    val isSelected: Boolean,
) : StringIdRecyclerItem(id, RecyclerViewType.SeamlessArrivalVehicleType)
