/*
 * Stateless singleton ActivityAction, carrying nothing beyond its own type.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ShowInvalidFlightNumberActivityAction : ActivityAction
