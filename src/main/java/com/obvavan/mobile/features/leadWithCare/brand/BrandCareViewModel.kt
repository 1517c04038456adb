/*
 * Loads the brand care rows and publishes each loading, success or error state through
 * resultLiveData for the fragment to render.
 */
package com.obvavan.mobile.features.leadWithCare.brand

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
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

    val resultLiveData = MutableLiveData<Resource<List<RecyclerItem>>>()

    /**
     * Loading starts when the view model is created, so the first observer already finds LOADING
     * or a result.
     */
    init {
        loadBrandCareContent()
    }

    fun loadBrandCareContent() {
        // setValue must run on the main thread, so the use case's stream has to deliver its
        // callbacks there.
        resultLiveData.setValue(Resource(ResourceState.LOADING))

        disposables.add(
            getContent.execute().subscribe({ brandContent ->
                resultLiveData.setValue(Resource(ResourceState.SUCCESS, brandContent))
            }, {
                // No list is passed with the error; the fragment shows its retry view, whose tap
                // calls this method again.
                resultLiveData.setValue(Resource(ResourceState.ERROR))
            })
        )
    }
}
