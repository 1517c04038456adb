/*
 * Row data for one unit card. The base item gets ResidenceUnitCardType, which the adapter turns
 * into a ResidenceUnitViewHolder. The fields feed the card text, the background and the click
 * navigation.
 */
package com.obvavan.mobile.features.residenceUnits.presentation.recycleView

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiResidenceUnit(
    override val id: String,
    val unitName: String,
    val unitType: String,
    val unitNumber: String,
    val hasDigitalAccess: Boolean,
    val propertyOwnedId: String,
    val backgroundImageUrl: String,
    val customerType:String,
    val unitUsageType:String,
    val propertyCode:String,
    val goldenId:String,
    val propertyId:String,
): StringIdRecyclerItem(id, RecyclerViewType.ResidenceUnitCardType)
