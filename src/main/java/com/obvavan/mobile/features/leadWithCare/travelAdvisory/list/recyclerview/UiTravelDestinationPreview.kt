/*
 * Describes the data shown by one travel destination preview row.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview

import android.graphics.Color

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * Registers under TravelDestinationStatePreviewType. Unless overridden, indicator defaults to
 * Color.GREEN and covidText to the fixed test text.
 */
data class UiTravelDestinationPreview(
    override val id: String,
    val destination: String,
    val indicator: Int = Color.GREEN,
    val quarantineText: String,
    val covidText: String = "Covid 19 test required",
    val action: TravelDestinationClickAction
) : StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.TravelDestinationStatePreviewType
)
