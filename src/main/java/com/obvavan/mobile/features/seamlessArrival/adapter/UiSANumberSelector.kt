/*
 * Holds the data for one number-selector row in a recycler list, tagged with
 * RecyclerViewType.SANumberSelector through its StringIdRecyclerItem parent.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

/**
 * maxValue may be null while minValue is required, presetValue is a String rather than an Int, and
 * paddingTop has no default while paddingBottom defaults to a dimen resource id.
 */
data class UiSANumberSelector(
    override val id: String,
    val title: String,
    val minValue: Int,
    val maxValue: Int?,
    val presetValue: String,
    val padding: Int = -1,
    val paddingStart: Int = 0,
    val paddingTop: Int,
    val paddingEnd: Int = 0,
    val paddingBottom: Int = R.dimen.spacing_small,
) : StringIdRecyclerItem(id, RecyclerViewType.SANumberSelector)
