/*
 * Declares an ActivityAction carrying a reservation's identifying codes and type; because it is a
 * data class, actions with equal fields compare equal.
 */
package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

data class ReservationActivityAction(
    val confirmationNumber: String,
    val propertyCode: String,
    val irisPropertyCode: String,
    val irdOutletCode: String,
    val reservationType: ReservationType
): ActivityAction
