/*
 * Recycler item bound by EliteViewBenefitsViewHolder, carrying a title, a description and button
 * text that defaults to empty; clickAction defaults to the EliteViewBenefitsClick object.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiEliteViewBenefits(
    override val id: String,
    val title: String,
    val description: String,
    val buttonText: String = "",
    val clickAction: EliteViewBenefitsClick = EliteViewBenefitsClick
) : StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.EliteViewBenefitsType
) {
}
