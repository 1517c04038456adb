/*
 * Loads the itinerary page for one owned property and exposes the results through LiveData that
 * the fragment observes. getContent collects a flow from the use case. On each emission it maps
 * the raw data into UI content with current and past item lists, publishes that content, and calls
 * selectTab(0) to push the current list and the first tab title. selectTab does nothing until the
 * first emission has set pageContent.
 */
package com.obvavan.mobile.features.residence.itinerary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.features.residence.adapter.UiResiItinerary
import org.joda.time.DateTimeZone
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.residence.itinerary.domain.GetResidenceItineraryPageContent
import com.obvavan.mobile.features.residence.itinerary.domain.ResidenceItineraryUiMapper
import com.obvavan.mobile.features.residence.itinerary.model.UiResidenceItineraryPageContent
import kotlinx.coroutines.launch

class ResidenceItineraryViewModel(
    private val getContent: GetResidenceItineraryPageContent,
    val uiMapper: ResidenceItineraryUiMapper,
    val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    /**
     * This value is refreshed on every emission, so it reflects the most recent property data.
     */
    var isChatAvailable: Boolean = false
        private set
    /**
     * The last published content is cached here so that selectTab can switch lists without
     * reloading.
     */
    private var pageContent: UiResidenceItineraryPageContent? = null

    val pageContentLiveData = MutableLiveData<UiResidenceItineraryPageContent>()
    val itemsLiveData = MutableLiveData<List<UiResiItinerary>>()
    /**
     * Starts as true and turns false after the first emission.
     */
    val loadingLiveData = MutableLiveData(true)
    val selectedItemLiveData = MutableLiveData<Any>()

    fun getContent(ownedPropertyId: String, propertyCode: String, goldenId: String) {
        // Collection runs in viewModelScope and is cancelled when the ViewModel is cleared. Each
        // call starts another collector and leaves earlier ones running.
        viewModelScope.launch {
            getContent.getPageContent(ownedPropertyId, propertyCode, goldenId).collect {
                isChatAvailable = it.property.isChatAvailable.unboxOrFalse()

                // These placeholder keys are replaced inside the title text returned by the text
                // provider.
                val replacements = mapOf(
                    "{property_name}" to it.property.name,
                    "{unit_no}" to it.unitNumber
                )
                val pageTitle = uiMapper.textProvider.getPlain("resiHome", "title", replacements)
                val content =
                    with(it) {
                        // Both lists come from the same itineraryItems: filter = false gives the
                        // current list and filter = true the past list. The time zone falls back
                        // to UTC when the property has none.
                        UiResidenceItineraryPageContent(
                            property = property,
                            currentItineraryItems =
                            uiMapper.getItineraryItems(
                                itineraryItems,
                                property.getTimeZone() ?: DateTimeZone.UTC,
                                filter = false
                            ),
                            pastItineraryItems =
                            uiMapper.getItineraryItems(
                                itineraryItems,
                                property.getTimeZone() ?: DateTimeZone.UTC,
                                filter = true
                            ),
                            headerImage = headerImageUrl,
                            title = pageTitle
                        )
                    }

                // pageContent is assigned before selectTab runs, so the tab switch reads the
                // content just built.
                loadingLiveData.value = false
                pageContentLiveData.value = content
                pageContent = content

                // Every emission resets the view to the first tab, even when the past tab was
                // selected before.
                selectTab(0);
            }
        }
    }

    fun selectTab(position: Int) {
        pageContent?.apply {
            // Any position other than 0 selects the past items, for example 1. position also
            // indexes uiMapper.tabTitles, so it must be a valid index there.
            val items = if (position == 0) this.currentItineraryItems else pastItineraryItems
            itemsLiveData.value = items
            selectedItemLiveData.value = uiMapper.tabTitles[position]
        }
    }
}
