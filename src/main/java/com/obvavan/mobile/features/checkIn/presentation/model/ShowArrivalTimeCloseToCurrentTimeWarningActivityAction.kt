/*
 * Stateless singleton ActivityAction; the object itself is the signal and carries no data.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ShowArrivalTimeCloseToCurrentTimeWarningActivityAction : ActivityAction
