/*
 * Click action holding a display name plus latitude and longitude as doubles.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class DirectionsAction(
    val name: String,
    val latitude: Double,
    val longitude: Double
) : ClickAction
