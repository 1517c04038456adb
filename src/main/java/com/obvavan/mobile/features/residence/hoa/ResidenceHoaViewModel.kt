/*
 * Holds the HOA page state for one screen. Raw content posted to pageContentSource flows into
 * pageContent, a MediatorLiveData whose source callback is a ResidenceHoaPageMapper built with 0.
 * loadData fetches content for a property and observes it through a second ResidenceHoaPageMapper
 * built with 1, bound to the caller's lifecycle.
 */
package com.obvavan.mobile.features.residence.hoa

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.residence.hoa.domain.GetResidenceHoaPageContent
import com.obvavan.mobile.features.residence.hoa.domain.ResidentialHoaUiMapper
import com.obvavan.mobile.features.residence.hoa.model.ResidenceHoaPageContent
import com.obvavan.mobile.features.residence.hoa.model.UiResidentialHoaPageContent
import kotlinx.coroutines.launch

class ResidenceHoaViewModel(
    private val getPageContent: GetResidenceHoaPageContent,
    val uiMapper: ResidentialHoaUiMapper,
    val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    val pageContentSource = MutableLiveData<ResidenceHoaPageContent>()
    val pageContent: MediatorLiveData<UiResidentialHoaPageContent?> = MediatorLiveData()
    /**
     * Starts true, so the screen counts as loading until something sets it to false.
     */
    val isLoading = MutableLiveData(true)

    var isDataLoaded = false

    init {
        // Registered in init, so pageContent reacts to every value posted to pageContentSource
        // from construction onward.
        pageContent.addSource(pageContentSource, ResidenceHoaPageMapper(this, 0)::invoke)
    }

    fun loadData(ownedPropertyId: String, propertyCode: String, lifecycleOwner: LifecycleOwner) {
        // Each call observes a new LiveData and adds another observer. Observation ends when
        // lifecycleOwner is destroyed.
        viewModelScope.launch {
            getPageContent
                .getData(ownedPropertyId, propertyCode)
                .observe(lifecycleOwner, ResidenceHoaPageMapper(this@ResidenceHoaViewModel, 1)::invoke)
        }
    }
}
