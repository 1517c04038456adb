/*
 * Home-screen card model for the elite card, with a title, a subtitle and a background image.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.home.presentation.model.UiHome

/**
 * It uses the HomeEliteCardType layout and the UiHome.EliteClick action.
 */
data class UiEliteCard(
    override val id: String,
    val title: String,
    val subtitle: String,
    val cardBackgroundImageUrl: String
) : UiBackgroundCard(id, RecyclerViewType.HomeEliteCardType, cardBackgroundImageUrl, UiHome.EliteClick)
