package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Carries no data; as an object, every use is the same instance.
 */
object NavigateToRequestAssistanceActivityAction : ActivityAction
