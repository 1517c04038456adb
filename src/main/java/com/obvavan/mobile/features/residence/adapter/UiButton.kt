/*
 * Holds the data for one button row in a shared recycler list, passed to the base item with its id
 * and the Button view type.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

/**
 * Defaults give a primary, not full-width button. The secondary background is a drawable resource
 * id, and buttonAction has no default, so every button must supply one.
 */
data class UiButton(
    override val id: String,
    val buttonText: String,
    val isPrimary: Boolean = true,
    val isFullWidth: Boolean = false,
    val secondaryButtonBackground: Int = R.drawable.button_secondary_cta_selector_2,
    val buttonAction: ClickAction,
) : StringIdRecyclerItem(id, RecyclerViewType.Button)
