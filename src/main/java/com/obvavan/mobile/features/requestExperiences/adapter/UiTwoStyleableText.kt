/*
 * Describes a recycler row of two texts, each with its own style value, tagged with the
 * TwoStyleableText view type.
 */
package com.obvavan.mobile.features.requestExperiences.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

/**
 * Padding defaults to -1, and start and end padding default to the R.dimen.spacing_default
 * resource id. Top and bottom padding must be given, and the background defaults to a transparent
 * color resource.
 */
data class UiTwoStyleableText(
    override val id: String,
    val firstText: String,
    val secondText: String,
    val firstTextStyle: Int,
    val secondTextStyle: Int,
    val padding: Int = -1,
    val paddingStart: Int = R.dimen.spacing_default,
    val paddingTop: Int,
    val paddingEnd: Int = R.dimen.spacing_default,
    val paddingBottom: Int,
    val backgroundColor: Int = android.R.color.transparent,
) : StringIdRecyclerItem(id, RecyclerViewType.TwoStyleableText)
