/*
 * Holds one private jet destination card for the home list. The title, date range, description and
 * web address stay in this class, and the rest goes to the shared card base.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.home.presentation.model.UiHome

/**
 * The date range is a plain string, so any formatting must be done before construction. The view
 * type and PrivateJetDestinationClick action are fixed for every instance.
 */
data class UiPrivateJetDestination(
                                    override val id: String,
                                    val title: String,
                                    val dateRange: String,
                                    val description: String,
                                    val webUrl: String,
                                    val cardBackgroundImageUrl: String,
) : UiBackgroundCard(
   id = id,
   recyclerItemType = RecyclerViewType.HomePrivateJetDestinationType,
   cardBackgroundImageUrl = cardBackgroundImageUrl,
   clickAction = UiHome.PrivateJetDestinationClick)
