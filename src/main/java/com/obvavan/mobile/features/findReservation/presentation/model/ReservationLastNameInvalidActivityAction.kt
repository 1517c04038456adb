/*
 * Stateless ActivityAction singleton, and one shared instance serves every use.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ReservationLastNameInvalidActivityAction : ActivityAction
