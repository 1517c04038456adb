/*
 * Loads the advisory list items for one destination id and publishes them through advisoryData,
 * which the fragment observes and passes to its adapter.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.domain.GetDestinationAdvisoryUseCase

class DestinationAdvisoryViewModel(private val getAdvisory: GetDestinationAdvisoryUseCase) : BaseBindingViewModel() {

    /**
     * LiveData keeps the latest list, so any observer that attaches later gets it straight away.
     */
    val advisoryData = MutableLiveData<List<RecyclerItem>>()

    fun loadContent(id: Int) {
        launch {
            // The list is published only after the use case returns, so advisoryData keeps its
            // previous value while loading is in progress.
            advisoryData.value = getAdvisory.execute(id)
        }
    }
}
