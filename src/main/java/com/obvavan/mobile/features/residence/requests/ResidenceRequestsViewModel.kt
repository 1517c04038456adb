package com.obvavan.mobile.features.residence.requests

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.features.residence.requests.domain.GetResidenceRequestsPageContent
import com.obvavan.mobile.features.residence.requests.domain.ResidentialRequestsUiMapper
import com.obvavan.mobile.features.residence.requests.model.CategoryFilter
import com.obvavan.mobile.features.residence.requests.model.ResiRequestsFilter
import com.obvavan.mobile.features.residence.requests.model.ResidenceRequestsPageContent

class ResidenceRequestsViewModel(
    private val pageContentUseCase: GetResidenceRequestsPageContent,
    private val uiMapper: ResidentialRequestsUiMapper,
    private val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {
    val filterLiveData = MutableLiveData(ResiRequestsFilter(true, null))
    private val pageContentLiveData = MutableLiveData<ResidenceRequestsPageContent?>()
    val combinedPageData: MediatorLiveData<Any?> = MediatorLiveData()
    var filterUpdating = false

    init {
        combinedPageData.value = uiMapper.emptyPageContent()
        // Filter changes are ignored until page content has arrived; the placeholder from init
        // stays shown.
        combinedPageData.addSource(filterLiveData) { filter ->
            pageContentLiveData.value?.let { filterData(it, filter) }
        }
        combinedPageData.addSource(pageContentLiveData) { pageContent ->
            filterData(filterLiveData.value ?: ResiRequestsFilter(true, null), pageContent)
        }
    }

    fun handleCalendarButtonState(
        calendarButtonItems: Map<String, Pair<Boolean, String?>>,
        areCalendarButtonsLoading: MutableMap<String, Boolean>,
    ) {
        val filter = filterLiveData.value ?: ResiRequestsFilter(true, null)
        val currentPageData = pageContentLiveData.value
        // Filter and page content are read before the block runs, so the mapping uses the values
        // current at call time.
        invokeUseCase(
            block = {
                if (currentPageData == null) {
                    combinedPageData.value = uiMapper.emptyPageContent()
                } else {
                    // Only this path passes calendar button state; any later filter or content
                    // change re-maps with empty maps and drops it.
                    combinedPageData.value = uiMapper.map(currentPageData, filter, calendarButtonItems, areCalendarButtonsLoading)
                }
            },
        )
    }

    fun loadData(ownedPropertyId: String, propertyCode: String, lifecycleOwner: LifecycleOwner) {
        invokeUseCase(
            block = {
                val pageContentLiveDataFetched = pageContentUseCase.invoke(ownedPropertyId, propertyCode)
                pageContentLiveDataFetched.observe(lifecycleOwner) { pageContent ->
                    pageContentLiveData.value = pageContent
                }
            },
        )
    }

    private fun filterData(data: ResidenceRequestsPageContent, filter: ResiRequestsFilter) {
        invokeUseCase(
            block = {
                combinedPageData.value = uiMapper.map(data, filter, emptyMap(), emptyMap())
            },
        )
    }

    /**
     * Unlike the overload above, a null page shows the empty page content.
     */
    private fun filterData(filter: ResiRequestsFilter, data: ResidenceRequestsPageContent?) {
        invokeUseCase(
            block = {
                if (data == null) {
                    combinedPageData.value = uiMapper.emptyPageContent()
                } else {
                    combinedPageData.value = uiMapper.map(data, filter, emptyMap(), emptyMap())
                }
            },
        )
    }

    fun updateFilter(position: Int) {
        invokeUseCase(
            block = {
                val filterText = uiMapper.filterLabels[position] as String
                // Map the selected status label back to its request status; unknown labels clear the status filter
                filterLiveData.value = filterLiveData.value?.apply {
                    // The filter instance is mutated in place and set again, so the same object is
                    // re-emitted to the mediator.
                    status = filterText.let {
                        when (it) {
                            uiMapper.filterCompleted -> RequestStatus.completed
                            uiMapper.filterConfirmed -> RequestStatus.confirmed
                            uiMapper.filterPending -> RequestStatus.pending
                            uiMapper.filterCancelled -> RequestStatus.cancelled
                            else -> null
                        }
                    }
                }
                filterUpdating = false
            },
        )
    }

    fun selectCategory(categoryType: CategoryFilter) {
        filterLiveData.value?.let {
            it.category = categoryType
        }
        // postValue re-emits the mutated instance on the main thread later, so combinedPageData
        // updates asynchronously. A null filter stays null.
        filterLiveData.postValue(filterLiveData.value)

        trackFilterInteraction(categoryType)
    }

    fun trackFilterInteraction(categoryFilter: CategoryFilter) {
        with(mutableMapOf<String, Any>("interaction_type" to "residential owner", "interaction_name" to "request filters")) {
            put("interaction_detail", categoryFilter.type)
            put("screen_title", "living_requests")
            analyticsManager.trackEventMap("interaction", this)
        }
    }
}
