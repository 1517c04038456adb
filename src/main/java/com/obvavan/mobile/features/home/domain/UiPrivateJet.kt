/*
 * Holds one private jet card for the home list, with a title, a private jet text and no link
 * field.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.home.presentation.model.UiHome

/**
 * Passes the id and image URL to the shared card base, along with the fixed private jet view type
 * and the PrivateJetClick action.
 */
data class UiPrivateJet(
                         override val id: String,
                         val titleText: String,
                         val privateJetText: String,
                         val cardBackgroundImageUrl: String,
) : UiBackgroundCard(
   id = id,
   recyclerItemType = RecyclerViewType.HomePrivateJetType,
   cardBackgroundImageUrl = cardBackgroundImageUrl,
   clickAction = UiHome.PrivateJetClick
)
