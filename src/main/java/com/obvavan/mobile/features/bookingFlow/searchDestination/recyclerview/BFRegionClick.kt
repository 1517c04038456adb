/*
 * Click action holding the selected region's name as a string.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

internal data class BFRegionClick(val region: String) : ClickAction
