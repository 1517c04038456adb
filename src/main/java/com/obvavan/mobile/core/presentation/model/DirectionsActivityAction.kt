/*
 * The same fields as DirectionsAction, but as an ActivityAction; equal fields never make the two
 * types equal.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class DirectionsActivityAction(
    val name: String,
    val latitude: Double,
    val longitude: Double
) : ActivityAction
