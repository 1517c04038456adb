/*
 * Closed set of actions sent to the sheet; CloseFragment is its only case.
 */
package com.obvavan.mobile.features.seamlessArrival.selectVehicleType

sealed interface UiSeamlessArrivalSelectVehicleAction {
    data object CloseFragment : UiSeamlessArrivalSelectVehicleAction
}
