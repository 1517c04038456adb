/*
 * Holds one lead-with-care card for the home list. The title, subtitle and link stay in this
 * class, while the id and background image go to the shared card base.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.home.presentation.model.UiHome

/**
 * Data-class equality and copy cover only these constructor fields, because the view type and
 * click action are fixed for every instance.
 */
data class UiLeadWithCareCard(
                               override val id: String,
                               val titleText: String,
                               val subTitle: String,
                               val url: String,
                               val cardBackgroundImageUrl:String,
                                ) :
    UiBackgroundCard(id = id, recyclerItemType = RecyclerViewType.HomeLWCType,cardBackgroundImageUrl =cardBackgroundImageUrl, clickAction = UiHome.CovidClick)
