/*
 * Holds a dropdown row's state: its id, the position of the preselected entry, the style and the
 * dropdown config. It also holds an optional top margin resource, a flag that makes the first
 * entry gray, and an optional action.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import androidx.annotation.DrawableRes
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.modules.FsModuleStyle

/**
 * Uses RecyclerViewType.DropdownFieldModule as its view type.
 */
data class UiDropdownFieldModule(
    override val id: String,
    val preSelectedPosition: Int,
    val style: FsModuleStyle,
    val config: DropdownFieldConfig,
    @DrawableRes val topMarginResId: Int? = null,
    val isFirstEntryGray: Boolean = false,
    val action: ClickAction? = null
) : StringIdRecyclerItem(id, RecyclerViewType.DropdownFieldModule)
