/*
 * Builds the residence requests page state by combining a status and category filter with loaded
 * page content into one combined page LiveData. In init, combinedPageData starts as the empty page
 * and listens to both the filter and the content LiveData, handing each change to an observer
 * object created there. Content loaded through loadData goes to a further observer of the same
 * kind. filterData does the mapping through uiMapper, using the calendar button state kept from
 * the last updateCalendarButtons call. Category picks also send an analytics event.
 */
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
import com.obvavan.mobile.features.residence.requests.model.UiResidentialRequestsPageContent

class ResidenceRequestsViewModel(
    private val pageContentUseCase: GetResidenceRequestsPageContent,
    val uiMapper: ResidentialRequestsUiMapper,
    private val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {
    /**
     * Starts non-null with no status, so the in-place edits in updateFilter and setCategoryFilter
     * have an object to change.
     */
    val filterLiveData = MutableLiveData(ResiRequestsFilter(true, null))
    val pageContentLiveData = MutableLiveData<ResidenceRequestsPageContent?>()
    val combinedPageData: MediatorLiveData<UiResidentialRequestsPageContent> = MediatorLiveData()

    /** True while a status filter change is being applied (the pager is hidden meanwhile). */
    var filterUpdating = false

    /** Calendar button state of the bookings (added to calendar, label) and their loading flags. */
    private var calendarButtonItems: Map<String, Pair<Boolean, String>> = emptyMap()
    private var areCalendarButtonsLoading: Map<String, Boolean> = emptyMap()

    init {
        // Seeds the combined page so observers get the empty page before any filter or content
        // arrives.
        combinedPageData.value = uiMapper.emptyPageContent()
        val filterObserver = ResidenceRequestsFilterObserver(this, 0)
        val contentObserver = ResidenceRequestsFilterObserver(this, 1)
        combinedPageData.addSource(filterLiveData) { filterObserver(it) }
        // Null content is dropped here, so a null page becomes the empty page only when it is
        // passed to filterData.
        combinedPageData.addSource(pageContentLiveData) { content -> content?.let { contentObserver(it) } }
    }

    /**
     * New calendar state of the bookings: the page is mapped again with it (and keeps it for later
     * filter or content changes).
     */
    fun updateCalendarButtons(
        calendarButtonItems: Map<String, Pair<Boolean, String>>,
        areCalendarButtonsLoading: Map<String, Boolean>,
    ) {
        this.calendarButtonItems = calendarButtonItems
        this.areCalendarButtonsLoading = areCalendarButtonsLoading
        // Falls back to a filter with no status if the filter LiveData holds null; if no content
        // is loaded yet, filterData shows the empty page and the new calendar maps are used for
        // later mappings.
        val filter = filterLiveData.value ?: ResiRequestsFilter(true, null)
        val currentPageData = pageContentLiveData.value
        launch { filterData(filter, currentPageData) }
    }

    fun loadData(lifecycleOwner: LifecycleOwner, ownedPropertyId: String, propertyCode: String) {
        launch {
            val storeObserver = ResidenceRequestsFilterObserver(this@ResidenceRequestsViewModel, 2)
            // The use case's LiveData is observed with the given owner, so updates stop when that
            // lifecycle ends; each call to loadData adds another observer.
            pageContentUseCase.getData(ownedPropertyId, propertyCode).observe(lifecycleOwner) { storeObserver(it) }
        }
    }

    /**
     * A null page shows the empty page content.
     */
    suspend fun filterData(filter: ResiRequestsFilter, data: ResidenceRequestsPageContent?) {
        combinedPageData.value = if (data == null) {
            uiMapper.emptyPageContent()
        } else {
            uiMapper.map(data, filter, calendarButtonItems, areCalendarButtonsLoading)
        }
    }

    fun updateFilter(position: Int) {
        // An out-of-range position returns before anything changes, leaving both the flag and the
        // filter as they were.
        val filterText = uiMapper.filterLabels.getOrNull(position) ?: return
        // Assigning filterLiveData below notifies its active observers synchronously, so code
        // reached from that notification can see the flag as true; it is reset right after.
        filterUpdating = true
        // Map the selected status label back to its request status; unknown labels clear the status filter
        filterLiveData.value = filterLiveData.value?.apply {
            // The filter object is changed in place and then assigned back, which is what makes
            // LiveData notify; for example, the pending label gives RequestStatus.pending.
            status = when (filterText) {
                uiMapper.filterCompleted -> RequestStatus.completed
                uiMapper.filterConfirmed -> RequestStatus.confirmed
                uiMapper.filterPending -> RequestStatus.pending
                uiMapper.filterCancelled -> RequestStatus.cancelled
                else -> null
            }
        }
        filterUpdating = false
    }

    fun setCategoryFilter(categoryType: CategoryFilter) {
        filterLiveData.value?.let {
            it.category = categoryType
        }
        // Assigning the same mutated object back is what makes LiveData notify the mediator,
        // because the in-place change alone sends no update.
        filterLiveData.value = filterLiveData.value
        // The event is sent even when the filter is null and nothing changed.
        trackFilterInteraction(categoryType)
    }

    fun trackFilterInteraction(categoryFilter: CategoryFilter) {
        analyticsManager.trackEventMap(
            "interaction",
            mapOf(
                "interaction_type" to "residential owner",
                "interaction_name" to "request filters",
                "interaction_detail" to categoryFilter.type,
                "screen_title" to "living_requests"
            )
        )
    }

    fun trackScreen(propertyCode: String) {
        // Copies the property parameters into a new map, so adding site_section does not change
        // the map that getPropertyParams returned.
        val params = HashMap<String, String>(analyticsManager.getPropertyParams())
        params["site_section"] = "residences"
        analyticsManager.trackScreenWithData("living_requests", propertyCode, params)
    }
}
