/*
 * Carries a single title string for a centered body text row, tagged CenteredBodyText in the
 * shared list.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiCenteredBodyText(
    override val id: String,
    val title: String,
) : StringIdRecyclerItem(id, RecyclerViewType.CenteredBodyText)
