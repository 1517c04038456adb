/*
 * Recycler model for the residence home header under view type ResiHeaderType.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel

/**
 * id defaults to the constant headerItem and both actions to the ResidenceHomeViewModel objects,
 * so callers need supply only the title, image URL, card message and button text.
 */
data class UiResiHeader(
    override val id: String = "headerItem",
    val title: String,
    val backgroundImageUrl: String?,
    val requestCardMessage: String,
    val buttonText: String,
    val buttonAction: ResidenceHomeViewModel.NewRequestAction = ResidenceHomeViewModel.NewRequestAction,
    val residentIdAction: ResidenceHomeViewModel.ResidentIdAction = ResidenceHomeViewModel.ResidentIdAction
) : StringIdRecyclerItem(id, RecyclerViewType.ResiHeaderType)
