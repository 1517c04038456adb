/*
 * Models a private-residence home card, handing its id and background image to the shared card
 * base with a fixed list item type and click action.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.home.presentation.model.UiHome

/**
 * Generated equals, hashCode and copy cover only the fields listed here, while the values passed
 * to the base are the same for every instance.
 */
data class UiPrivateResidence(
    override val id: String,
    val propertyOwnedId: String,
    val propertyCode: String,
    val irdPropertyCode: String,
    val title: String,
    val name: String,
    val city: String,
    val duration: String,
    val cardBackgroundImageUrl: String,
    val hasMultiUnits: Boolean,
    val customerType: String,
    val unitUsageType: String,
    val propertyId: String,
    val goldenId: String
): UiBackgroundCard(
    id = id,
    recyclerItemType = RecyclerViewType.HomePrivateResidenceType,
    cardBackgroundImageUrl = cardBackgroundImageUrl,
    clickAction = UiHome.PrivateResidenceClick
)
