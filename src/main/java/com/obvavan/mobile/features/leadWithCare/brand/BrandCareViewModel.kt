package com.obvavan.mobile.features.leadWithCare.brand

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.features.leadWithCare.brand.domain.GetBrandContentUseCase

class BrandCareViewModel(
    private val getContent: GetBrandContentUseCase,
    val eventsTracker: EventsTracker,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    val resultLiveData = MutableLiveData<Resource<BrandCareResult>>()

    /**
     * Loading starts when the view model is created, before the fragment starts observing.
     */
    init {
        loadBrandCareContent()
    }

    fun loadBrandCareContent() {
        // LOADING is set before subscribing, so every retry passes through loading again.
        resultLiveData.j(Resource(ResourceState.LOADING))

        disposables.b(
            getContent.execute().subscribe({ brandContent ->
                resultLiveData.j(Resource(ResourceState.SUCCESS, brandContent))
            }, {
                // The failure's cause is dropped, so observers only see ERROR.
                resultLiveData.j(Resource(ResourceState.ERROR))
            })
        )
    }
}
