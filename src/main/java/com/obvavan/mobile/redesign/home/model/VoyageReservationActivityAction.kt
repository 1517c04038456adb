/*
 * Declares a data-class ActivityAction carrying a confirmation number and property code.
 */
package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

data class VoyageReservationActivityAction (
    val confirmationNumber: String,
    val propertyCode: String,
): ActivityAction
