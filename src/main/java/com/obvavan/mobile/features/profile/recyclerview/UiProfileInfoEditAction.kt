/*
 * Holds the data for one editable profile info row: a title that can be hidden, the current value
 * with its colour resource, an icon and an optional click.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * Because action is nullable, a row can carry no ClickAction at all.
 */
data class UiProfileInfoEditAction(
    override val id: String,
    val title: String,
    val hideTitle: Boolean,
    val editInfo: String,
    @ColorRes val editInfoColorResId: Int,
    @DrawableRes val icon: Int,
    val action: ClickAction?
) : StringIdRecyclerItem(id, RecyclerViewType.ProfileInfoEditAction)
