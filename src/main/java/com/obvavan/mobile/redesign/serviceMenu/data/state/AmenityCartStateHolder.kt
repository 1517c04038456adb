package com.obvavan.mobile.redesign.serviceMenu.data.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the current amenity cart state
 */
class AmenityCartStateHolder {
    /**
     * Starts null, meaning no cart yet; cartState exposes a read-only view.
     */
    val mutableCartState: MutableStateFlow<AmenityCart?> = MutableStateFlow(null)
    val cartState: StateFlow<AmenityCart?> = mutableCartState.asStateFlow()
}
