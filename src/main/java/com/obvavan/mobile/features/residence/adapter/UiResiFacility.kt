/*
 * Recycler row model for one residence facility under view type ResiFacility, with its location,
 * operating hours, image and attachment strings.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.residence.facilities.ResidenceFacilitiesViewModel
import com.obvavan.mobile.widget.OperatingHourItems

/**
 * operatingHours is typed as a mutable ArrayList; isLastItem, starting false, is the only var and
 * counts in equals.
 */
data class UiResiFacility(
    override val id: String,
    val title: String,
    val imageUrl: String,
    val description: String,
    val location: String,
    val operatingHours: ArrayList<OperatingHourItems>,
    val bookable: Boolean,
    val buttonAction: ResidenceFacilitiesViewModel.BookAction,
    var isLastItem: Boolean = false,
    val attachments: List<String>,
) : StringIdRecyclerItem(id, RecyclerViewType.ResiFacility)
