package com.obvavan.mobile.redesign.myStays.model

/**
 * One tab of the My Stays switch (the stays, then the yacht itinerary); [title] is its label.
 */
data class SubTabsUiModel(
    val title: String,
)
