/*
 * Keeps the filter and the raw page content for the residence packages screen and exposes a UI
 * model that is re-mapped whenever either one changes. loadData observes the use case's LiveData
 * and writes each result into pageContentData. uiContentData merges that content with filterData
 * through the mapper. trackScreenView reports the screen to analytics.
 */
package com.obvavan.mobile.features.residence.packages

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.residence.packages.domain.GetResidencePackagesPageContent
import com.obvavan.mobile.features.residence.packages.domain.ResidencePackagesUiMapper
import com.obvavan.mobile.features.residence.packages.model.ResidencePackagesPageContent
import com.obvavan.mobile.features.residence.packages.model.UiResidencePackagesPageContent
import com.obvavan.mobile.features.residence.requests.model.ResiRequestsFilter
import kotlin.collections.emptyList
import kotlinx.coroutines.launch

class ResidencePackagesViewModel(
  val getPageContent: GetResidencePackagesPageContent,
  val mapper: ResidencePackagesUiMapper,
  val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Starts with a non-null filter built from false and null, so a mapping always has a filter to
     * use.
     */
    val filterData: MutableLiveData<ResiRequestsFilter> = MutableLiveData(ResiRequestsFilter(false, null))

    val pageContentData: MutableLiveData<ResidencePackagesPageContent> = MutableLiveData()

    val uiContentData: MediatorLiveData<UiResidencePackagesPageContent> = MediatorLiveData()

    init {
        // Seeds an empty model with zero counts and no items, so observers get a value before any
        // content loads.
        uiContentData.value = UiResidencePackagesPageContent(null, 0, 0, 0, emptyList())

        // Re-map the current page content whenever the filter changes
        uiContentData.addSource(filterData) { filter ->
            val pageContent = pageContentData.value
            // If the filter changes before any content has arrived, the model is reset to the
            // empty one instead of mapping null content.
            if (pageContent == null) {
                uiContentData.value = UiResidencePackagesPageContent(null, 0, 0, 0, emptyList())
            } else {
                uiContentData.value = mapper.toUiPageContent(pageContent, filter)
            }
        }
        // Re-map with the current filter whenever new page content arrives
        uiContentData.addSource(pageContentData) { pageContent ->
            val currFilter = filterData.value ?: ResiRequestsFilter(false, null)
            uiContentData.value = mapper.toUiPageContent(pageContent, currFilter)
        }
    }

    fun loadData(
        ownedPropertyId: String,
        propertyCode: String,
        lifecycleOwner: LifecycleOwner
    ) {
        viewModelScope.launch {
            // ownedPropertyId is passed as userId and propertyCode as propertyId. Each call adds
            // another observer to the returned LiveData, tied to lifecycleOwner.
            getPageContent.getData(
                userId = ownedPropertyId,
                propertyId = propertyCode
            ).observe(lifecycleOwner) { pageContent ->
                pageContentData.value = pageContent
            }
        }
    }

    fun trackScreenView(userType: String, propertyCode: String, propertyType: String) {
        // Sends the screen name "living_packages" with the property code and a map holding the
        // user type and property type.
        analyticsManager.trackScreenWithData(
            "living_packages", propertyCode, hashMapOf("user_type" to userType, "property_type" to propertyType)
        )
    }
}
