/*
 * ActivityAction carrying the guest-in-house flag; data-class equality compares it.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ActivityAction

data class GuestInHouseActivityAction(val isGuestInHouse: Boolean) : ActivityAction
