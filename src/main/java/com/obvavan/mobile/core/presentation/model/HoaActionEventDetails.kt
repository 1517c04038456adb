/*
 * Carries the same ResidenceEventDetails payload as ExternalEventAction, but as a separate type so
 * handlers can branch on class.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails

data class HoaActionEventDetails(
    val eventDetails: ResidenceEventDetails
) : ClickAction
