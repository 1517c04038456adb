/*
 * Data-free singleton activity action, matched by its identity when handled.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ReservationAlreadyExistOnProfileActivityAction : ActivityAction
