/*
 * Row item for the list header, tied to the header view type; its id defaults to "header" unless
 * one is given.
 */
package com.obvavan.mobile.modules.propertyContent.bulletedList

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiBulletedHeaderItem(
    override val id: String = "header",
    val headerText: String,
) : StringIdRecyclerItem(id, RecyclerViewType.BulletedHeaderType)
