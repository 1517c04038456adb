/*
 * Single shared activity action telling the screen to open the cart.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ActivityAction

object OpenIrdCartActivityAction : ActivityAction
