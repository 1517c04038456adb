package com.obvavan.mobile.features.residence.facilities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.features.residence.facilities.domain.GetResidenceFacilitiesPageContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.features.residence.facilities.domain.ResidenceFacilitiesUiMapper
import com.obvavan.mobile.features.residence.facilities.model.UiResidenceFacilitiesPageContent
import org.joda.time.DateTimeZone

class ResidenceFacilitiesViewModel(
    private val getPageContent: GetResidenceFacilitiesPageContent,
    internal val mapper: ResidenceFacilitiesUiMapper,
    internal val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    /**
     * Click action carrying the ID of the facility to book.
     */
    data class BookAction(val facilityId: String) : ClickAction

    /**
     * The facilities page: its property and the rows shown.
     */
    val content = MutableLiveData<UiResidenceFacilitiesPageContent>()

    /**
     * Whether the content request is in progress.
     */
    val isLoading = MutableLiveData(true)

    /**
     * Error happened during fetch, show error item.
     */
    val showError = MutableLiveData(false)

    /**
     * Data is fetched, but no data received.
     */
    val showEmpty = MutableLiveData(false)

    /**
     * Facility rows have been received.
     */
    val isFieldsDirty = MutableLiveData(false)

    /**
     * ID of the owned property; empty until set.
     */
    var ownedPropertyId: String = ""

    /**
     * Time zone of the property, UTC by default.
     */
    var timeZone: String = DateTimeZone.UTC.toString()
        /**
         * Changed only by a successful load, so it stays UTC until one arrives.
         */
        internal set

    fun loadContent(lifecycleOwner: LifecycleOwner, ownedPropertyId: String, propertyCode: String) {
        // Reset before the request so a retry clears an earlier error or empty state.
        isLoading.value = true
        showError.value = false
        showEmpty.value = false

        launch {
            getPageContent.getData(
                ownedPropertyId = ownedPropertyId,
                propertyCode = propertyCode
            ).observe(
                lifecycleOwner,
                Observer {
                    isLoading.value = false
                    // An empty list still goes through the mapper.
                    showEmpty.value = it.facilities.isEmpty()
                    // Stored before mapping so later readers see the same zone the items were
                    // built with.
                    timeZone = (it.property.getTimeZone() ?: DateTimeZone.UTC).id
                    content.value = mapper.map(it)
                }
            )
        }
    }
}
