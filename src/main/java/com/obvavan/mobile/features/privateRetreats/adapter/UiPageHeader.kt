/*
 * Model for the home page header with a title and subtitle; it defaults its id to "header" as
 * UiLandingPageHeader does, but the two use different view types.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiPageHeader(override val id: String = "header", val title: String, val subTitle: String) : StringIdRecyclerItem(
    id,
    RecyclerViewType.PrivateRetreatsHomePageHeaderType
)
