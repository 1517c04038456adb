/*
 * Recycler item of view type EliteBenefitDescType holding a description string; equality and
 * hashing use both id and desc.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiEliteBenefitDesc(override val id: String, val desc: String) :
    StringIdRecyclerItem(id, itemViewType = RecyclerViewType.EliteBenefitDescType) {
}
