/*
 * Describes a CheckboxButton row: its content, whether it is enabled, and the recordTypeName and
 * mailingType strings carried with it. Its clickAction may be null.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiCheckBoxButton(
    override val id: String,
    val content: String,
    val isEnabled: Boolean,
    val recordTypeName: String,
    val mailingType: String,
    val clickAction: ClickAction?
) : StringIdRecyclerItem(
    id,
    RecyclerViewType.CheckboxButton
)
