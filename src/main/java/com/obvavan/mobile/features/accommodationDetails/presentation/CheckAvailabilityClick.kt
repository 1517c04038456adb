/*
 * Marker click action that carries no data; one shared instance serves every check-availability
 * tap.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object CheckAvailabilityClick : ClickAction
