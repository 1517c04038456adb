/*
 * Singleton ActivityAction with no fields, so each push is the same instance.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ReservationConfirmNumberInvalidActivityAction : ActivityAction
