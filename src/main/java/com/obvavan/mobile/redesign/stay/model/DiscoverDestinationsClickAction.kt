/*
 * A stateless ClickAction singleton, so every use refers to the same instance.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object DiscoverDestinationsClickAction : ClickAction
