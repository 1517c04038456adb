package com.obvavan.core.presentation.corerecyclerview

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.obvavan.mobileapp.R

/**
 *  NOTE
 *  this class can be used for:
 *  - Divider,
 *  - space between RV's list item
 */
data class UiRecyclerViewDivider(
    override val id: String,
    @ColorRes val lineColor: Int,
    @ColorRes val backgroundColor: Int = android.R.color.transparent,
    val height: Int = 1,
    @DimenRes val heightRes: Int? = R.dimen.one_dp,
    val padding: Int = -1,
    val paddingStart: Int = 0,
    val paddingTop: Int = 0,
    val paddingEnd: Int = 0,
    val paddingBottom: Int = 0
): StringIdRecyclerItem(id, RecyclerViewType.DividerItemType)
