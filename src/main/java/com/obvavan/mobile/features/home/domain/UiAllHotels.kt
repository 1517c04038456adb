/*
 * Home-screen card model for the all-hotels entry, shown over a background image and bound to the
 * UiHome.AllHotelsClick action.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.home.presentation.model.UiHome

/**
 * HomeAllHotelsType selects this row's list layout.
 */
data class UiAllHotels(
    override val id: String,
    val titleText: String,
    val allHotelsText: String,
    val cardBackgroundImageUrl: String
) : UiBackgroundCard(id, RecyclerViewType.HomeAllHotelsType, cardBackgroundImageUrl, UiHome.AllHotelsClick)
