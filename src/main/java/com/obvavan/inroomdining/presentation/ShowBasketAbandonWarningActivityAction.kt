/*
 * Stateless activity action asking for the basket-abandon warning.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ActivityAction

object ShowBasketAbandonWarningActivityAction : ActivityAction {
}
