package com.obvavan.mobile.features.leadWithCare.hotelStatus

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateVAlignedItem
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.GetHotelStatusContentUseCase
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.SearchHotelStatusUseCase

class FindHotelStatusViewModel(
    private val getContent: GetHotelStatusContentUseCase,
    private val search: SearchHotelStatusUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    val statusLiveData = MutableLiveData<Resource<Any>>()

    /**
     * Loading starts when the view model is created. LiveData replays the latest state to the
     * fragment once it observes.
     */
    init {
        loadHotelStatus()
    }

    fun loadHotelStatus() {
        // LOADING is set synchronously, before the subscription, so progress shows at once,
        // including on retry.
        statusLiveData.value = Resource(ResourceState.LOADING)
        val schedulersProvider = getContent.schedulersProvider
        // Kept in compositeDisposable so the request can be disposed with the view model's other
        // subscriptions.
        compositeDisposable.add(
            getContent.repository.getHotelStatusContent().map { list ->
                HotelStatusUiModel(properties = list, displayItems = arrayListOf<Any>().apply {
                    // Entries that are not PropertyHotelStatusUiModel add no rows. Each attribute
                    // becomes one row. Ids repeat if a property lists the same attribute type
                    // twice.
                    list.map {
                        if (it is PropertyHotelStatusUiModel) {
                            addAll(
                                it.attributes.map { attribute ->
                                    UiServiceStateVAlignedItem(
                                        it.propertyCode + attribute.type.name,
                                        attribute.type.iconType,
                                        attribute.type.title,
                                        attribute.text.value
                                    )
                                }
                            )
                        }
                    }
                })
            }.subscribeOn(schedulersProvider.ioScheduler())
                .observeOn(schedulersProvider.mainScheduler())
                .subscribe(::onSuccess, ::onError)
        )
    }

    private fun onSuccess(hotelStatusUiModel: HotelStatusUiModel) {
        statusLiveData.value = Resource(ResourceState.SUCCESS, hotelStatusUiModel)
    }

    /**
     * The throwable is dropped; ERROR carries no data.
     */
    private fun onError(throwable: Throwable) {
        statusLiveData.value = Resource(ResourceState.ERROR)
    }
}
