/*
 * Describes a light secondary card with a drawable icon, a text and an optional ClickAction, shown
 * under the SecondaryIconCardLight view type.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.annotation.DrawableRes
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiSecondaryIconCardLight(override val id: String,
                                    @DrawableRes val icon: Int,
                                    val text: String,
                                    val clickAction: ClickAction?) : StringIdRecyclerItem(
    id,
    RecyclerViewType.SecondaryIconCardLight
)
