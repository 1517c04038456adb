/*
 * Home-screen card model for a featured property, with HomeFeaturedPropertyType and
 * UiHome.FeaturedPropertyClick.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.home.presentation.model.UiHome

/**
 * webUrl and propertyCode exist only here, because the base receives just the id, row type, image
 * URL and click action.
 */
data class UiFeaturedProperty(
    override val id: String,
    val title: String,
    val subtitle: String,
    val webUrl: String,
    val propertyCode: String,
    val cardBackgroundImageUrl: String
) : UiBackgroundCard(id, RecyclerViewType.HomeFeaturedPropertyType, cardBackgroundImageUrl, UiHome.FeaturedPropertyClick)
