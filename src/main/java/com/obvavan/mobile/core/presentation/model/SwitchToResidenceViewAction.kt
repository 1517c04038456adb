/*
 * Click action carrying four string identifiers whose names and order match
 * SwitchToResidenceViewActivityAction field for field.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class SwitchToResidenceViewAction(
    val ownedPropertyId: String,
    val propertyId: String,
    val propertyCode: String,
    val goldenId: String,
) : ClickAction
