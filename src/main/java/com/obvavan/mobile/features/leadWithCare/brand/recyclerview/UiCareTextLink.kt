/*
 * Holds a tappable text row: its title and the click action it triggers.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The id has no default, so each link needs one passed in.
 */
data class UiCareTextLink(override val id: String,
                          val title: String,
                          val clickAction: CareTextLinkClick
) : StringIdRecyclerItem(id, RecyclerViewType.CareTextLinkType)
