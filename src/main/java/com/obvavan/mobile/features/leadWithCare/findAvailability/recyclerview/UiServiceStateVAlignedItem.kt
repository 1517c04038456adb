/*
 * Holds one row's optional icon, title and state text, built with the given string id under the
 * fixed CareServiceStateVerticalAlignedType view type.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.style.paintcode.icons.ContentIconType

data class UiServiceStateVAlignedItem(
    override val id: String,
    val icon: ContentIconType?,
    val title: String,
    val state: String
) : StringIdRecyclerItem(id, RecyclerViewType.CareServiceStateVerticalAlignedType)
