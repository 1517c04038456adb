/*
 * Holds an id and title as a recycler item tagged CenteredBody2Text, which selects that row's view
 * type.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiCenteredBody2Text(
    override val id: String,
    val title: String,
) : StringIdRecyclerItem(id, RecyclerViewType.CenteredBody2Text)
