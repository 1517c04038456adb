package com.obvavan.mobile.redesign.serviceMenu.data.state

import com.obvavan.mobile.redesign.serviceMenu.model.AmenityDraftOrder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the current amenity cart state
 */
class AmenityCartStateHolder {
    /**
     * Starts null, meaning no cart yet; draftOrder exposes a read-only view.
     */
    val mutableCartState: MutableStateFlow<AmenityDraftOrder?> = MutableStateFlow(null)
    val draftOrder: StateFlow<AmenityDraftOrder?> = mutableCartState.asStateFlow()
}
