/*
 * Activity action pairing a property code with a reservation confirmation number, both required
 * non-null strings.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class ViewReservationActivityAction(
    val propertyCode: String,
    val reservationConfirmationNumber: String,
) : ActivityAction
