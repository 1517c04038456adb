/*
 * Holds what a date row of the form needs: its id, an optional stored value, the zone, and the
 * first and last dates on offer. It also holds the styling, the field config, an error text and an
 * optional action.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import androidx.annotation.StyleRes
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobileapp.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * StringIdRecyclerItem registers it under RecyclerViewType.DateFieldModule.
 */
data class UiDateFieldModule(
    override val id: String,
    val preSelectedValue: String? = null,
    val timezone: DateTimeZone,
    val startDate: DateTime,
    val endDate: DateTime,
    val style: FsModuleStyle,
    val config: FieldConfig,
    @StyleRes val textStyle: Int = R.style.fs4_b3_overlay_text_view,
    val error: String = "",
    val action: ClickAction? = null,
) : StringIdRecyclerItem(id, RecyclerViewType.DateFieldModule)
