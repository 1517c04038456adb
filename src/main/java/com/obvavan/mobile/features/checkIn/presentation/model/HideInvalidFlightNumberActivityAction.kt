/*
 * A singleton ActivityAction with no data, so all uses share one instance.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ActivityAction

object HideInvalidFlightNumberActivityAction : ActivityAction
