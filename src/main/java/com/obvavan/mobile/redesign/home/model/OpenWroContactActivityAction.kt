package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation to the "Open WRO Contact" destination.
 *
 * Pure navigation signal: carries no logic.
 */
object OpenWroContactActivityAction : ActivityAction
