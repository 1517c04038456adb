/*
 * Loads hotel status content when created and publishes it as a Resource in a LiveData, moving
 * from LOADING to SUCCESS or ERROR. search works on the properties kept in the last successful
 * model and reposts that same model. It therefore does nothing until a load has succeeded.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.datamodule.domain.lwc.model.HotelStatus
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusSearch
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.GetHotelStatusContentUseCase
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.SearchHotelStatusUseCase

class FindHotelStatusViewModel(
    private val getContent: GetHotelStatusContentUseCase,
    private val search: SearchHotelStatusUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    val statusLiveData = MutableLiveData<Resource<Any>>()

    init {
        loadHotelStatus()
    }

    fun loadHotelStatus() {
        statusLiveData.value = Resource(ResourceState.LOADING)
        // The subscription is kept in disposables. Results are written with value, which LiveData
        // only allows on the main thread.
        disposables.add(getContent().subscribe(::onSuccess, ::onError))
    }

    /**
     * Keeps the search row and replaces the hotel rows with those matching the query.
     */
    fun search(query: String) {
        // This returns early while no HotelStatusUiModel is held, for example during loading or
        // after an error.
        val model = statusLiveData.value?.data as? HotelStatusUiModel ?: return
        val hotels = search.search(query, model.properties.filterIsInstance<HotelStatus>())
        // The model is changed in place, with the search rows kept first and the matching hotels
        // after them. properties is never filtered, so each query starts from the full list.
        model.displayItems = ArrayList<Any>(model.displayItems.filterIsInstance<UiHotelStatusSearch>() + hotels)
        statusLiveData.value = Resource(ResourceState.SUCCESS, model)
    }

    private fun onSuccess(hotelStatusUiModel: HotelStatusUiModel) {
        statusLiveData.value = Resource(ResourceState.SUCCESS, hotelStatusUiModel)
    }

    private fun onError(throwable: Throwable) {
        statusLiveData.value = Resource(ResourceState.ERROR)
    }
}
