/*
 * Provides a property's page content as a Flow: the property from LoadPropertyUseCase is turned
 * into a Reactive Streams source, adapted with asFlow, and wrapped in PageContentFlow, so nothing
 * is subscribed until collection.
 */
package com.obvavan.mobile.features.residence.notificationDetails.domain

import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetailsPageContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

class GetResidenceNotificationDetailsPageContent (
    private val loadPropertyUseCase: LoadPropertyUseCase,
) {
    /**
     * The page content of the property, each time the property is loaded.
     */
    fun getData(propertyCode: String): Flow<ResidenceNotificationDetailsPageContent> =
        PageContentFlow(loadPropertyUseCase.execute(propertyCode).toFlowable().asFlow())
}
