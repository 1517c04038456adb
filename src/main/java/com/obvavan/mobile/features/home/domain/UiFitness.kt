/*
 * Holds the data for one fitness card on the home list, and hands its id and background image to
 * the shared card base.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.home.presentation.model.UiHome

/**
 * Every instance gets the fixed fitness view type and the FitnessClick action, whatever its own
 * fields hold.
 */
data class UiFitness(
                      override val id: String,
                      val title: String,
                      val subtitle: String,
                      val webUrl: String,
                      val cardBackgroundImageUrl: String,
) : UiBackgroundCard(
   id = id,
   recyclerItemType = RecyclerViewType.HomeFitnessType,
   cardBackgroundImageUrl = cardBackgroundImageUrl,
   clickAction = UiHome.FitnessClick
)
