/*
 * Singleton ActivityAction with no payload; one shared instance serves every emission.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ShowMissingArrivalTimeActivityAction : ActivityAction
