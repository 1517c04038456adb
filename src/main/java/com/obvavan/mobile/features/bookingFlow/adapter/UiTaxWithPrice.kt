/*
 * Describes one tax line and its price, each text with its own style resource, plus padding values
 * and an optional click callback.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import androidx.annotation.StyleRes
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * padding defaults to -1 while the side paddings default to 0. paddingTop has no default and must
 * always be passed.
 */
data class UiTaxWithPrice(
    override val id: String,
    val taxName: String,
    val price: String,
    @StyleRes val taxStyle: Int,
    @StyleRes val priceStyle: Int,
    val padding: Int = -1,
    val paddingStart: Int = 0,
    val paddingTop: Int,
    val paddingEnd: Int = 0,
    val paddingBottom: Int = 0,
    val buttonAction: (() -> Unit)? = null,
) : StringIdRecyclerItem(id, RecyclerViewType.BFTaxWithPrice) {

}
