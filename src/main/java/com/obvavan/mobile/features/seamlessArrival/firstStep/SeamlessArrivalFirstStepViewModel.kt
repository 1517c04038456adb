/*
 * Keeps the first step's state: the latest transport uiModel, the page content that the handlers
 * feed, and the user's current selection.
 */
package com.obvavan.mobile.features.seamlessArrival.firstStep

import androidx.lifecycle.MediatorLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalSelectedData
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.SeamlessArrivalUiModel
import com.obvavan.mobile.features.seamlessArrival.firstStep.model.UiSeamlessArrivalFirstStepPageContent

class SeamlessArrivalFirstStepViewModel(
    val uiMapper: SeamlessArrivalFirstStepUiMapper
) : BaseBindingViewModel() {

    var uiModel: SeamlessArrivalUiModel? = null
    val contentLiveData = MediatorLiveData<UiSeamlessArrivalFirstStepPageContent>()

    var selectedData = SeamlessArrivalSelectedData()

    /**
     * Finds the category with the given id and clears the product. With no uiModel it does
     * nothing, and an id that matches no category sets category to null.
     */
    fun selectCategory(locationId: String) {
        val citiesAndAirports = uiModel?.arrivalTransportation?.categories ?: return
        val category = citiesAndAirports.find { it.id == locationId }
        selectedData = selectedData.copy(category = category, product = null)
    }
}
