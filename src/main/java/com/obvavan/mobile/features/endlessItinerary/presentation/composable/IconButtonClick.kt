/*
 * A payload-free singleton ClickAction; every reference is the same object.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object IconButtonClick : ClickAction
