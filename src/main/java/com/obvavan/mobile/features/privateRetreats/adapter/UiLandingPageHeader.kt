/*
 * Model for the landing page header, holding a title, a subtitle and a background image URL, with
 * a fixed default id and the landing page header view type.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiLandingPageHeader(
    override val id: String = "header",
    val title: String,
    val subTitle: String,
    val backgroundUrl: String
) : StringIdRecyclerItem(
    id,
    RecyclerViewType.PrivateRetreatsLandingPageHeaderType
)
