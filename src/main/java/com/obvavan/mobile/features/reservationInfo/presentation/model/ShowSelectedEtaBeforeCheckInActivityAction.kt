/*
 * Signals that the chosen arrival time falls before check-in.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ShowSelectedEtaBeforeCheckInActivityAction : ActivityAction
