/*
 * Holds the color and thickness of a divider row in the booking flow list.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

data class UiBFDivider(
    override val id: String,
    @ColorRes val colorResId: Int = R.color.bf_divider_gray,
    @DimenRes val heightResId: Int = R.dimen.spacing_10
) :
    StringIdRecyclerItem(id, RecyclerViewType.BFDivider)
