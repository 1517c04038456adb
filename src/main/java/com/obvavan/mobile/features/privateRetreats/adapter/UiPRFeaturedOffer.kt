/*
 * Model for a featured offer card with a title, text and a button; buttonAction is typed as the
 * AllOffersAction object, so its default is the only value it can hold.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.core.presentation.model.AllOffersAction

data class UiPRFeaturedOffer(
    override val id: String,
    val title: String,
    val text: String,
    val buttonText: String,
    val buttonAction: AllOffersAction = AllOffersAction
) : StringIdRecyclerItem(id, RecyclerViewType.PrivateRetreatsFeaturedOffersCardType)
