/*
 * Click action carrying the position of a selected interest oval image button.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class InterestOvalImageButtonSelectedAction(val position: Int): ClickAction
