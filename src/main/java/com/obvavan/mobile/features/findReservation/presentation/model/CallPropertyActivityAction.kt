package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Asks the screen to dial the property; the phone is null when no loaded property matched the code.
 */
data class CallPropertyActivityAction(val phoneNumber: String?) : ActivityAction
