/*
 * Holds one time-field row for a recycler list, tagged with RecyclerViewType.TimeFieldModule,
 * carrying an optional preselected value with a Joda DateTimeZone, FsModuleStyle and
 * DateTimeFieldConfig.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DateTimeFieldConfig
import com.obvavan.mobile.modules.FsModuleStyle
import org.joda.time.DateTimeZone

/**
 * preSelectedValue is a nullable String rather than a parsed time, and timezone has no default, so
 * every instance must name its zone; shouldValidate starts false and action starts null.
 */
data class UiTimeFieldModule(
    override val id: String,
    val preSelectedValue: String?,
    val timezone: DateTimeZone,
    val style: FsModuleStyle,
    val config: DateTimeFieldConfig,
    val shouldValidate: Boolean = false,
    val action: ClickAction? = null
) : StringIdRecyclerItem(id, RecyclerViewType.TimeFieldModule)
