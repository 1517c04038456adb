/*
 * Model for one image card with a title and text; the id and the
 * PrivateRetreatsImageTitleDescriptionCardType view type are passed to StringIdRecyclerItem.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiCardWithImageTitleText(
    override val id: String,
    val imageUrl: String,
    val title: String,
    val text: String,
) : StringIdRecyclerItem(id, RecyclerViewType.PrivateRetreatsImageTitleDescriptionCardType)
