/*
 * Stateless ActivityAction singleton; every use refers to the same instance.
 */
package com.obvavan.mobile.redesign.preArrivalForm

import com.obvavan.core.presentation.ActivityAction

object ErrorAction : ActivityAction
