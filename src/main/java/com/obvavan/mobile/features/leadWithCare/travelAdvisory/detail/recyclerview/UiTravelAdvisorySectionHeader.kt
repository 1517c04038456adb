/*
 * Model for the destination header row. Only destinationTitle must be passed; id, the yellow
 * indicator and the status text fall back to the defaults shown.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview

import android.graphics.Color

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem

data class UiTravelAdvisorySectionHeader(
    override val id: String = "h1",
    val destinationTitle: String,
    val indicator: Int = Color.YELLOW,
    val status: String = "Open with Restrictions",
) : StringIdExpandableItem(id = id, itemViewType = RecyclerViewType.TravelAdvisorySectionHeaderType)
