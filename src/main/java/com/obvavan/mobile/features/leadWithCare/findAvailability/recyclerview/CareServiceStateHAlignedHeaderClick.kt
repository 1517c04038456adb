package com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

/**
 * A tap on a restaurant header; id is the restaurant's id.
 */
data class CareServiceStateHAlignedHeaderClick(val id: String) : ClickAction
