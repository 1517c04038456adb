/*
 * Data-free singleton ActivityAction; every use refers to this same instance.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ShowArrivalTimeWarningActivityAction : ActivityAction
