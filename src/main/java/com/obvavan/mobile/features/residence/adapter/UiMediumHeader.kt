/*
 * Holds a header title for a MediumHeaderItem row. Its id has no default, so the caller must
 * always pass one.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiMediumHeader(
    override val id: String,
    val title: String
) : StringIdRecyclerItem(id, RecyclerViewType.MediumHeaderItem)
