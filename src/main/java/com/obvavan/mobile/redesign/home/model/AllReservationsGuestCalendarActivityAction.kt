package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation to the
 * yacht "Guest Calendar" destination.
 *
 * Produced for the MultipleVoyages and MixedTripsVoyage intro card actions.
 *
 * Pure navigation signal: carries no logic.
 */
object AllReservationsGuestCalendarActivityAction : ActivityAction
