package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

/**
 * A composite item that combines Text + Button
 * Extends from StringIdRecyclerItem which provides the ID
 */
data class UiStyleableTextWithButton(
    override val id: String,

    val text: String,

    val buttonText: String,

    val textStyle: Int,

    val padding: Int = -1,
    val paddingStart: Int = 0,
    val paddingTop: Int = R.dimen.spacing_large,
    val paddingEnd: Int = 0,
    val paddingBottom: Int,
    val backgroundColor: Int = android.R.color.transparent,

    val clickAction: ClickAction
) : StringIdRecyclerItem(id, RecyclerViewType.StyleableTextWithButton)
