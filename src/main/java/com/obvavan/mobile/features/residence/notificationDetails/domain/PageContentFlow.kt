/*
 * A cold flow that turns a stream of UiAboutHotelWrapper values into page content by wrapping each
 * downstream collector in PageContentFlowCollector.
 */
package com.obvavan.mobile.features.residence.notificationDetails.domain

import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelWrapper
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetailsPageContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PageContentFlow(
    private val sourceFlow: Flow<UiAboutHotelWrapper>
) : Flow<ResidenceNotificationDetailsPageContent> {

    override suspend fun collect(collector: FlowCollector<ResidenceNotificationDetailsPageContent>) {
        val collectorWrapper = PageContentFlowCollector(collector)
        // Each collect call collects the source again, so every collector gets its own upstream
        // subscription.
        sourceFlow.collect(collectorWrapper)
    }
}
