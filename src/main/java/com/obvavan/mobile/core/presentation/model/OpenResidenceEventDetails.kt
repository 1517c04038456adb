/*
 * Data class ClickAction holding two strings, eventDetailsId and eventType, compared together.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class OpenResidenceEventDetails(
    val eventDetailsId: String,
    val eventType: String
) : ClickAction
