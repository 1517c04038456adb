/*
 * Holds the data for a card that shows an icon beside a line of text, passed to the base item
 * under the CardWithIconAndText view type.
 */
package com.obvavan.mobile.features.residence.adapter

import androidx.annotation.DrawableRes
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * iconRes must be a drawable resource id, as its annotation marks. clickAction is required, while
 * activityAction is optional and null when left out.
 */
data class UiCardWithIconAndText(
    override val id: String,
    @param:DrawableRes val iconRes: Int,
    val text: String,
    val clickAction: ClickAction,
    val activityAction: ActivityAction? = null
) : StringIdRecyclerItem(id, RecyclerViewType.CardWithIconAndText)
