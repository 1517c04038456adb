/*
 * ActivityAction carrying one flag, isValid, false unless passed in.
 */
package com.obvavan.mobile.redesign.preArrivalForm

import com.obvavan.core.presentation.ActivityAction

data class TimeValidationAction(
    val isValid: Boolean = false
) : ActivityAction
