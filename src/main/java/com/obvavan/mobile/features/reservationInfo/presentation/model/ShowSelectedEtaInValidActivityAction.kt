/*
 * Signals that the chosen arrival time is invalid; ChangeEtaInput sends it for past times.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ShowSelectedEtaInValidActivityAction : ActivityAction
