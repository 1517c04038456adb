/*
 * Signals that saving the new arrival time failed.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ShowUpdateEtaFailedActivityAction : ActivityAction
