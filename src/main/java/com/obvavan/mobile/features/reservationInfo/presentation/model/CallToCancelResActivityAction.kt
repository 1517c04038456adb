/*
 * Wraps one phone number as an ActivityAction; data-class equality compares only that number.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class CallToCancelResActivityAction(val phoneNumber : String) : ActivityAction
