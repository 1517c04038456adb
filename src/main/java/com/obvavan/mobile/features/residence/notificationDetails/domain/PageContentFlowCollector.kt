/*
 * A collector adapter that maps each UiAboutHotelWrapper to page content holding only its property
 * and passes it downstream.
 */
package com.obvavan.mobile.features.residence.notificationDetails.domain

import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelWrapper
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetailsPageContent
import kotlinx.coroutines.flow.FlowCollector

class PageContentFlowCollector(
    private val collector: FlowCollector<ResidenceNotificationDetailsPageContent>
) : FlowCollector<UiAboutHotelWrapper> {

    override suspend fun emit(value: UiAboutHotelWrapper) {
        // Suspends until the downstream collector has handled the value, so the source is not read
        // ahead of it.
        collector.emit(ResidenceNotificationDetailsPageContent(
            property = value.property
        ))
    }
}
