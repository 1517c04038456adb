/*
 * Describes one radio option row: its label, whether it is selected, an optional ClickAction, and
 * whether it is the last option.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * Selection is held in isSelected, so changing it means building a new instance, for example with
 * copy(isSelected = true).
 */
data class UiRadioButton(override val id: String,
                         val content: String,
                         val isSelected: Boolean,
                         val clickAction: ClickAction?,
                         val isLast: Boolean) :
    StringIdRecyclerItem(id, RecyclerViewType.RadioButton)
