/*
 * Sealed set of click actions that a vehicle-type list emits, so a `when` over them must handle
 * every case.
 */
package com.obvavan.mobile.features.seamlessArrival.selectVehicleType

import com.obvavan.core.presentation.corerecyclerview.ClickAction

sealed interface UiSeamlessArrivalSelectVehicleClickAction : ClickAction {
    data class VehicleTypeSelected(
        val id: String
    ) : UiSeamlessArrivalSelectVehicleClickAction

    /**
     * A singleton, since clearing the selection needs no id.
     */
    data object VehicleTypeUnselected : UiSeamlessArrivalSelectVehicleClickAction
}
