/*
 * Click action carrying four non-null identifiers: ownedPropertyId, propertyId, propertyCode and
 * goldenId.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class SwitchToResiClickAction(
    val ownedPropertyId: String,
    val propertyId: String,
    val propertyCode: String,
    val goldenId: String
) : ClickAction
