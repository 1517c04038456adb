package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation to the booking search flow.
 *
 * Produced when the intro card action is NoStay. Pure navigation signal: carries no logic.
 */
object BookingFlowActivityAction : ActivityAction
