/*
 * Carries a tapped UiProperty to item listeners as a click action.
 */
package com.obvavan.mobile.search.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class PropertyClick(val property: UiProperty) : ClickAction
