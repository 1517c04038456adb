/*
 * Holds the details screen's state: the fragment writes detailsData from its navigation arguments,
 * and loadData fills pageContentData from the page-content flow through the mapper.
 * analyticsManager is public so the fragment can track the screen with it.
 */
package com.obvavan.mobile.features.residence.notificationDetails

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.residence.notificationDetails.domain.GetResidenceNotificationDetailsPageContent
import com.obvavan.mobile.features.residence.notificationDetails.domain.ResidenceNotificationDetailsUiMapper
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails
import com.obvavan.mobile.features.residence.notificationDetails.model.UiResidenceNotificationDetailsPageContent

class ResidenceNotificationDetailsViewModel(
    private val getPageContent: GetResidenceNotificationDetailsPageContent,
    private val mapper: ResidenceNotificationDetailsUiMapper,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {
    /**
     * The view model never writes this itself; its only source is the fragment's onViewCreated.
     */
    val detailsData = MutableLiveData<ResidenceNotificationDetails>()
    val pageContentData = MutableLiveData<UiResidenceNotificationDetailsPageContent>()

    // Collects the page content for the property and publishes it mapped for the UI
    fun loadData(propertyCode: String) {
        launch {
            getPageContent.getData(propertyCode).collect {
                // Each emission replaces the previous content, so observers see only the latest
                // mapped value, and setting value must happen on the main thread.
                pageContentData.value = mapper.map(it)
            }
        }
    }
}
