/*
 * Activity action carrying whether the guest is currently in house.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ActivityAction

data class IsGuestinHouseActivityAction(val isGuestInHouse: Boolean) :
    ActivityAction
