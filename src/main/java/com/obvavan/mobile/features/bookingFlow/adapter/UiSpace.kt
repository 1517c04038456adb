/*
 * Describes a vertical spacer row of type Space with a given height.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

data class UiSpace(
    override val id: String,
    val height: Int,
) : StringIdRecyclerItem(id, RecyclerViewType.Space) {

    /**
     * Supplies R.dimen.normal, so in this form height holds a dimension resource id rather than
     * pixels.
     */
    constructor(id: String) : this(id, R.dimen.normal)

}
