/*
 * Recycler list item for an icon, keyed by a string id and shown with the AppIconType view type;
 * icon may be null.
 */
package com.obvavan.mobile.fragments.global.icon

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiIcon(
    override val id: String,
    val icon: Int?,
    val iconName: String,
    val contentIconName: String,
) : StringIdRecyclerItem(id, RecyclerViewType.AppIconType)
