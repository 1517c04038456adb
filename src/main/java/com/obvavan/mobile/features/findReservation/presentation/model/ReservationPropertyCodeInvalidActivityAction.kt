/*
 * Field-less ActivityAction object, identical wherever it is referenced or compared.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ReservationPropertyCodeInvalidActivityAction : ActivityAction
