package com.obvavan.mobile.features.residence.home

/**
 * Loading flags and the currently selected property of the Residence Home screen.
 */
data class ResidenceHomeInternalState(
    val isEmergencyStatusLoading: Boolean = false,
    val isHouseAccountLoading: Boolean = false,
    val hasHouseAccount: Boolean = false,
    val houseAccountFetched: Boolean = false,
    val contentLoaded: Boolean = false,
    val currentPropertyCode: String? = null,
    val currentOwnedPropertyId: String? = null
)
