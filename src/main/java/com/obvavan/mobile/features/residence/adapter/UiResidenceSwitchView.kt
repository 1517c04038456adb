/*
 * Holds a row's title, description, Compose Dp elevation and click action under view type
 * SwitchFromResidenceToTripType.
 */
package com.obvavan.mobile.features.residence.adapter

import androidx.compose.ui.unit.Dp
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * clickAction is part of the generated equals and hashCode.
 */
data class UiResidenceSwitchView(
    override val id: String,
    val title: String,
    val description: String,
    val elevation: Dp,
    val clickAction: ClickAction
) : StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.SwitchFromResidenceToTripType
)
