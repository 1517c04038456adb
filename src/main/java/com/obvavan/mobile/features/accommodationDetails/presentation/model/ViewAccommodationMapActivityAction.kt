/*
 * Click action that carries a latitude and longitude as doubles, with no range checks applied
 * here.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class ViewAccommodationMapActivityAction(
    val latitude: Double,
    val longitude: Double
) : ClickAction
