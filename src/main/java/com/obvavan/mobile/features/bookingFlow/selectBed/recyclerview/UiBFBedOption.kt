/*
 * Bed option row data. clickAction is the view model's BFSelectClick, sent unchanged when the
 * option button is tapped. The id has no default, so the caller must supply one for each option.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.bookingFlow.selectBed.SelectBookingBedViewModel

data class UiBFBedOption(
    override val id: String,
    val price: String,
    val bedOption: String,
    val isLast: Boolean,
    val clickAction: SelectBookingBedViewModel.BFSelectClick
) : StringIdRecyclerItem(id, RecyclerViewType.BFBedOption)
