/*
 * ClickAction carrying a position; data class equality compares that position.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class SaveToWalletAction(val position: Int) : ClickAction
