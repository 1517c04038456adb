/*
 * One observer class serves both of the view model's LiveData streams, chosen by kind. Kind 0
 * receives the row list and passes it to the sheet's adapter. Any other kind receives an Event and
 * calls submitSelection on CloseFragment.
 */
package com.obvavan.mobile.features.seamlessArrival.selectVehicleType

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.Event
import com.obvavan.mobile.features.seamlessArrival.adapter.SeamlessArrivalAdapter

class SelectVehicleTypeObserver(
    private val sheet: SeamlessArrivalSelectVehicleTypeBottomSheet, private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val items = p1 as List<Any>
                // Elements that are not RecyclerItem are dropped instead of failing the cast.
                sheet.vehicleTypeAdapter.submitItems(items.filterIsInstance<RecyclerItem>())
            }
            else -> {
                val event = p1 as Event<*>
                when (event.getContentIfNotHandled() as UiSeamlessArrivalSelectVehicleAction?) {
                    UiSeamlessArrivalSelectVehicleAction.CloseFragment -> sheet.submitSelection()
                    null -> Unit
                }
            }
        }
    }
}
