/*
 * Click action carrying the position of an interest section that was clicked.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class InterestSectionAction(val position: Int) : ClickAction
