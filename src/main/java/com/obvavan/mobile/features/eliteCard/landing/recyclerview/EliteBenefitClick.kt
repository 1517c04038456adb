/*
 * Click action that carries the position of a tapped benefit row.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class EliteBenefitClick(
    val position: Int
) : ClickAction
