/*
 * Summary row with an optional icon, a title and a status, drawn by the horizontally aligned item
 * holder. The mapper uses it for general hotel and dining rows.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.style.paintcode.icons.ContentIconType

data class UiServiceStateHAlignedItem(
    override val id: String,
    val icon: ContentIconType?,
    val title: String,
    val state: String
) : StringIdRecyclerItem(id, RecyclerViewType.CareServiceStateHorizontalAlignedType)
