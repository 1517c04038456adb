/*
 * Loads the residence events page and exposes it to the bound view through LiveData. loadContent
 * collects the use case's flow in viewModelScope, so collection stops when the ViewModel is
 * cleared. Each emission is mapped to the UI model, records the chat flag and updates the loading
 * flags. EventAction wraps a tapped event as a click action.
 */
package com.obvavan.mobile.features.residence.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobile.features.residence.events.domain.GetResidenceEventsPageContent
import com.obvavan.mobile.features.residence.events.domain.ResidenceEventsUiMapper
import com.obvavan.mobile.features.residence.events.model.UiResidenceEventsPageContent
import kotlinx.coroutines.launch

class ResidenceEventsViewModel(
    private val getContent: GetResidenceEventsPageContent,
    private val mapper: ResidenceEventsUiMapper,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Starts true and becomes false on the first emission, while isLoaded does the opposite. If
     * the flow never emits, both keep their initial values.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    val isLoaded = MutableLiveData(false)

    val content: MutableLiveData<UiResidenceEventsPageContent> = MutableLiveData()

    /**
     * A plain field that the view cannot observe. It stays false until the first emission, then
     * holds the flag from the latest emission.
     */
    var isChatAvailable: Boolean = false

    /**
     * Each call launches a separate collector, so calling it twice leaves two collections writing
     * the same fields.
     */
    fun loadContent(ownedPropertyId: String, propertyCode: String) {
        viewModelScope.launch {
            getContent.execute(ownedPropertyId, propertyCode).collect {
                // Setting value requires the main thread, and viewModelScope runs on the main
                // dispatcher by default.
                content.value = mapper.mapDomain(it)
                isChatAvailable = it.property.isChatAvailable
                isLoaded.value = true
                isLoading.value = false
            }
        }
    }

    data class EventAction(val eventDetails: ResidenceEventDetails) : ClickAction
}
