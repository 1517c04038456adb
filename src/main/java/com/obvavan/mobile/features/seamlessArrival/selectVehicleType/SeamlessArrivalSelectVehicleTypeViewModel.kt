/*
 * Holds the visible vehicle-type rows for the selection sheet and a close event. Rows are built
 * once, at construction, from the non-hidden products, and the row whose id equals the preselected
 * id is marked. A click rewrites the selection flags, waits 200 ms, then emits CloseFragment for
 * the sheet's observer.
 */
package com.obvavan.mobile.features.seamlessArrival.selectVehicleType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAPriceField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.getFormattedPrice
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SeamlessArrivalSelectVehicleTypeViewModel constructor(
    private val products: List<SACategoryProduct>,
    selectedVehicleTypeId: String?,
    mapper: SeamlessArrivalSelectVehicleTypeUiMapper,
) : BaseBindingViewModel() {

    /**
     * Set in init and replaced by a mapped copy on each click; rows are never changed in place.
     */
    private val _vehicleTypes = MutableLiveData<List<UiSeamlessArrivalVehicleType>>()
    val vehicleTypes: LiveData<List<UiSeamlessArrivalVehicleType>> = _vehicleTypes

    private val _closeEvent = MutableLiveData<Event<UiSeamlessArrivalSelectVehicleAction>>()
    val closeEvent: LiveData<Event<UiSeamlessArrivalSelectVehicleAction>> = _closeEvent

    init {
        // Hidden products are dropped. When options exist, the first one must be an SAPriceField.
        // Otherwise the regex takes the shortest text inside the first parentheses of fullName,
        // e.g. "Van (2-4 people)" gives "2-4 people", and no parentheses gives "". A null selected
        // id marks no row.
        _vehicleTypes.value = products.filter { !it.hidden }.map { product ->
            UiSeamlessArrivalVehicleType(
                id = product.id,
                type = product.name,
                // Without options, the occupants text is the part of the full name in parentheses
                occupants = if(product.options.isNotEmpty()) (product.options[0] as SAPriceField).subtitle else (Regex("\\((.*?)\\)").find(product.fullName)?.groups?.get(1)?.value
                    ?: ""),
                price = product.getFormattedPrice(),
                selectButtonText = mapper.textProvider.getText("seamlessArrival", "select"),
                selectedButtonText = mapper.textProvider.getText("seamlessArrival", "selected"),
                isSelected = product.id == selectedVehicleTypeId,
            )
        }
    }

    fun onItemClick(item: ClickedRecyclerItem) {
        viewModelScope.launch {
            // Runs in viewModelScope, so a pending close is dropped if the ViewModel is cleared
            // during the delay.
            when (val clickAction = item.clickAction) {
                is UiSeamlessArrivalSelectVehicleClickAction.VehicleTypeSelected -> {
                    // Only rows whose id matches the clicked id stay selected; all others are
                    // cleared.
                    _vehicleTypes.value = _vehicleTypes.value?.map {
                        it.copy(
                            isSelected = it.id == clickAction.id
                        )
                    }
                    // Pause briefly before closing the sheet
                    delay(200L)
                    _closeEvent.value = Event(UiSeamlessArrivalSelectVehicleAction.CloseFragment)

                }
                // Clears every row without needing an id, then closes the same way as a selection.
                UiSeamlessArrivalSelectVehicleClickAction.VehicleTypeUnselected -> {
                    _vehicleTypes.value = _vehicleTypes.value?.map {
                        it.copy(
                            isSelected = false
                        )
                    }
                    delay(200L)
                    _closeEvent.value = Event(UiSeamlessArrivalSelectVehicleAction.CloseFragment)
                }
                else -> Unit
            }
        }

    }
}
