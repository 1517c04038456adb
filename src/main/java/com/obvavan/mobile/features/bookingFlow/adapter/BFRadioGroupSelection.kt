/*
 * Click action reporting whether the first of two options is selected.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class BFRadioGroupSelection(val firstSelected: Boolean) : ClickAction
