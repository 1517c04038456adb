/*
 * Holds title, description and call-to-action text for an enhance-your-stay card.
 */
package com.obvavan.mobile.redesign.newItinerary.model

public data class EnhanceYourStayUiModel(val title: String, val description: String, val ctaText: String)
