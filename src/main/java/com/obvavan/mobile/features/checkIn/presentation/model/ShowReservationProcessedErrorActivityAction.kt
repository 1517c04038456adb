/*
 * Singleton ActivityAction holding no data; its type alone tells receivers what happened.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ShowReservationProcessedErrorActivityAction : ActivityAction
