/*
 * Click action wrapping ResidenceEventDetails, and equality defers to that class's equals.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails

data class ExternalEventAction(
    val eventDetails: ResidenceEventDetails
) : ClickAction
