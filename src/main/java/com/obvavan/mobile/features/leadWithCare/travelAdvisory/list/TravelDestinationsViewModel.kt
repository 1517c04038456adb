/*
 * Holds the destination previews for the list screen as LiveData; the fragment both writes the
 * list and observes it.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.list

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.domain.DestinationListPageMapper
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.UiTravelDestinationPreview

class TravelDestinationsViewModel(val mapper: DestinationListPageMapper) : BaseBindingViewModel() {
    /**
     * Holds no value until the fragment sets one.
     */
    val previews: MutableLiveData<List<UiTravelDestinationPreview>> = MutableLiveData()
}
