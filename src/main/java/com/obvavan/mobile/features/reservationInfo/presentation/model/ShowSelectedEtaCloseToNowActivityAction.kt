/*
 * Signals that the chosen arrival time is too close to now.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ShowSelectedEtaCloseToNowActivityAction : ActivityAction
