/*
 * Carries the name of a tapped region row to item listeners.
 */
package com.obvavan.mobile.search.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class RegionClick(val regionName: String) : ClickAction
