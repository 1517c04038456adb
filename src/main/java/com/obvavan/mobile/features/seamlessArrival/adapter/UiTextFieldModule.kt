/*
 * Holds one text-field row for a recycler list, with its label, optional title, current value,
 * FsModuleStyle and TextFieldConfig, tagged with RecyclerViewType.TextFieldModule.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig
import com.obvavan.mobile.modules.FsModuleStyle

/**
 * value is a nullable var with no default, so every caller must pass it, and changing it alters
 * data-class equality and hashCode.
 */
data class UiTextFieldModule(
    override val id: String,
    val label: String = "",
    val title: String? = null,
    var value: String?,
    val style: FsModuleStyle,
    val config: TextFieldConfig,
    val inputType: Int? = null,
    val isSingleLine: Boolean = true,
    val isExpandedHintEnabled: Boolean? = null,
) : StringIdRecyclerItem(id, RecyclerViewType.TextFieldModule)
