/*
 * Singleton action with no payload, used for editing the reservation.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

object OnEditReservationAction : ActivityAction
