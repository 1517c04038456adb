/*
 * Marker object that both response reducers push on their success paths.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ReservationFoundSuccessActivityAction : ActivityAction
