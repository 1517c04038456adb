package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation to the
 * "All Reservations" destination.
 *
 * Produced for the MultipleStay and MixedTripsStay intro card actions.
 *
 * Pure navigation signal: carries no logic.
 */
object AllReservationsActivityAction : ActivityAction
