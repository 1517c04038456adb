/*
 * Holds one choice in a single-option bottom sheet list: the label shown, a value kept alongside
 * it, its selection state, and a hasStyle flag that defaults to false.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiBottomSheetOption(
    override val id: String,
    val label: String,
    val value: String,
    val isSelected: Boolean,
    val hasStyle: Boolean = false,
) : StringIdRecyclerItem(id, RecyclerViewType.BottomSheetSingleOption)
