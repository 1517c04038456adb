/*
 * Holds a selectable interest chip with a drawable resource, a label and a code, typed
 * InterestOvalImageButtonType.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import androidx.annotation.DrawableRes
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * isSelected is a var, so selection changes in place, and because it is a data-class property it
 * also changes equals and hashCode.
 */
data class UiInterestOvalImageButton(
    override val id: String,
    @DrawableRes val drawable: Int,
    val text: String,
    val code: String,
    var isSelected: Boolean,
    val actionEnabled: Boolean = true,
) : StringIdRecyclerItem(id, RecyclerViewType.InterestOvalImageButtonType) {

}
