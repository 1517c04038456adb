package com.obvavan.mobile.features.requestExperiences.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.modules.FsModuleStyle

/**
 * Row model for a date dropdown: the dates are the options of [config]. A negative
 * preSelectedPosition selects nothing; a non-empty [error] is shown under the field.
 */
data class UiDateSpinnerModule(
    override val id: String,
    val style: FsModuleStyle,
    val config: DropdownFieldConfig,
    val preSelectedPosition: Int = -1,
    val error: String = "",
) : StringIdRecyclerItem(id, RecyclerViewType.DropdownDateWithDisableOptionModule)
