/*
 * Holds one mobile key card for the home list. It carries only title and subtitle texts, with no
 * link field.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.home.presentation.model.UiHome

/**
 * The view type and MobileKeyClick action are fixed here, so only the id and image URL vary per
 * instance in the shared base.
 */
data class UiMobileKeyCard(
                            override val id: String,
                            val titleText: String,
                            val subTitle: String,
                            val cardBackgroundImageUrl:String,
                                ) : UiBackgroundCard(
    id = id,
    recyclerItemType = RecyclerViewType.HomeMobileKeyType,
    cardBackgroundImageUrl =cardBackgroundImageUrl,
    clickAction = UiHome.MobileKeyClick)
