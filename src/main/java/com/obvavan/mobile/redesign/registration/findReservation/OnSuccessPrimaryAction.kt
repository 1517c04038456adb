/*
 * Success-screen primary action, carrying the found reservation's confirmation number.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import com.obvavan.core.presentation.ActivityAction

internal data class OnSuccessPrimaryAction(val confirmationNumber: String) : ActivityAction
