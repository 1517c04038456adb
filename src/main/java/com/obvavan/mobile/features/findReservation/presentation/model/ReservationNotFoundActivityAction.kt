/*
 * Singleton that both response reducers push on every rejection path.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ReservationNotFoundActivityAction : ActivityAction
