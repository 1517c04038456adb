/*
 * Loads a property's care page through the use case and publishes each step as a Resource on
 * resourceLiveData. LOADING comes first, then SUCCESS with the page, or ERROR with no data. The
 * subscription goes into the base class's disposables, and trackEvent forwards to the analytics
 * manager.
 */
package com.obvavan.mobile.features.leadWithCare.property

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.features.leadWithCare.property.domain.GetPropertyCareUseCase

class PropertyCareViewModel(
    private val getContent: GetPropertyCareUseCase,
    private val eventsTracker: EventsTracker,
    private val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    val resourceLiveData = MutableLiveData<Resource<*>>()

    fun loadProperty(propertyCode: String) {
        // This is set before subscribing, so observers see LOADING even when the result arrives at
        // once.
        resourceLiveData.value = Resource<PropertyCareUiModel?>(ResourceState.LOADING, null)
        // Each call adds a new subscription without cancelling an earlier one still in flight. The
        // error's details are dropped, and only the ERROR state is published.
        disposables.add(getContent(propertyCode).subscribe({ property ->
            resourceLiveData.value = Resource<PropertyCareUiModel>(ResourceState.SUCCESS, property)
        }, { error ->
            resourceLiveData.value = Resource<PropertyCareUiModel>(ResourceState.ERROR, null)
        }))
    }

    // Records a lead with care interaction with the analytics and event trackers.
    fun trackEvent(name: String, details: String? = null) {
        analyticsManager.trackLeadWithCare(name, details)
    }

}
