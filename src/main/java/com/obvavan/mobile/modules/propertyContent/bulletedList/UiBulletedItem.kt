/*
 * Row item for one bullet, tied to the bullet view type; the module passes the text itself as the
 * id.
 */
package com.obvavan.mobile.modules.propertyContent.bulletedList

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiBulletedItem(
    override val id: String,
    val itemText: String
) : StringIdRecyclerItem(id, RecyclerViewType.BulletedItemType)
