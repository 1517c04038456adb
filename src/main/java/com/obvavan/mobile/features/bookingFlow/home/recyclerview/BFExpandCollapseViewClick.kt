/*
 * Click payload that carries the adapter position of the row to redraw.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class BFExpandCollapseViewClick(val position: Int) : ClickAction
