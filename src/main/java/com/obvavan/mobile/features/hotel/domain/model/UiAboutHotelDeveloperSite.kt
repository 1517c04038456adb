/*
 * An immutable row holding description and details text, with a fixed default id and view type
 * DeveloperSite.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

data class UiAboutHotelDeveloperSite(
    override val id: String = "UiDeveloperSite",
    val description: String,
    val detailsText: String,
    val viewType: RecyclerViewType = RecyclerViewType.DeveloperSite
) : UiAboutHotel(id, viewType)
