/*
 * Carries the data for a currency dropdown row in the booking-flow list: label, initially chosen
 * position, style and dropdown config, typed DropdownCurrencyFieldModule.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobileapp.R

/**
 * topMarginResId is a dimension resource id that defaults to R.dimen.spacing_large, and action is
 * an optional callback that defaults to null.
 */
data class UiDropdownCurrencyFieldModule(
    override val id: String,
    val label: String,
    val preSelectedPosition: Int,
    val style: FsModuleStyle,
    val config: DropdownFieldConfig,
    val topMarginResId: Int? = R.dimen.spacing_large,
    val action: (() -> Unit)? = null,
) : StringIdRecyclerItem(id, RecyclerViewType.DropdownCurrencyFieldModule) {

    /**
     * Short form that fixes the id to "currencyDropdown" and takes the defaults for top margin and
     * action.
     */
    constructor(label: String, position: Int, style: FsModuleStyle, config: DropdownFieldConfig) : this("currencyDropdown", label, position, style, config)

}
