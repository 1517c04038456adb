/*
 * Click action carrying a floor plan's URL and room name; instances with equal values compare
 * equal.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class ViewFloorPlanClick(val url: String, val roomName: String) : ClickAction
