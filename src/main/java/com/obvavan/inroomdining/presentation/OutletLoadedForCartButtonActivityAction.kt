package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ActivityAction

/**
 * The outlet for the cart button has loaded: the screen wires the cart button (the code is null
 * when no outlet was found).
 */
data class OutletLoadedForCartButtonActivityAction(val outletCode: String?) : ActivityAction
