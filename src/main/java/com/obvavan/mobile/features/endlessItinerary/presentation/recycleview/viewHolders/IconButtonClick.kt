/*
 * Declares a singleton click action that listeners can match by identity.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object IconButtonClick : ClickAction
