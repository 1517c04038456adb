/*
 * A recycler item for a mini button that pairs its text with a string id and the MiniButton view
 * type.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * When clickAction keeps its null default, the button carries no action to report.
 */
data class UiMiniButton(
    override val id: String,
    val text: String,
    val clickAction: ClickAction? = null
) : StringIdRecyclerItem(id, RecyclerViewType.MiniButton)
