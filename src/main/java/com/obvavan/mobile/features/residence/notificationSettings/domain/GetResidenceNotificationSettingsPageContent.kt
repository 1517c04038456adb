/*
 * Loads and updates the data for a residence's notification settings page. getData joins a
 * property loaded through an Rx use case with owned-property data from the residential repository,
 * optionally asking the repository for data first, and emits a page model built from both.
 * updateNotificationPreference sends a changed preference to the repository.
 */
package com.obvavan.mobile.features.residence.notificationSettings.domain

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiNotificationPreference
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.notificationSettings.model.ResidenceNotificationSettingsPageContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow

class GetResidenceNotificationSettingsPageContent(
    private val getResidentialRepository: ResidentialRepository,
    private val loadPropertyUseCase: LoadPropertyUseCase,
) {
    suspend fun getData(
        ownedPropertyId: String,
        propertyId: String,
        isRefreshing: Boolean
    ): Flow<ResidenceNotificationSettingsPageContent> {
        // Runs before either flow is built; its return value is dropped, and the page only sees
        // data through the residential flow below.
        if (isRefreshing) getResidentialRepository.getOrRequestData(ownedPropertyId)

        val propertyFlow = loadPropertyUseCase.execute(propertyId).toFlowable().asFlow()
        val residentialFlow = getResidentialRepository.getData(ownedPropertyId)

        // combine waits until both flows have emitted once, then emits again whenever either one
        // does, pairing it with the other's latest value.
        return propertyFlow.combine(
            residentialFlow
        ) { property, ownedProperty ->
            ResidenceNotificationSettingsPageContent(property.property, ownedProperty.notificationPreference)
        }
    }

    /**
     * Emits only the update result. The data is requested again once the update is answered (its
     * result is dropped), so the stored preferences are read back.
     */
    suspend fun updateNotificationPreference(notificationPreference: ResiNotificationPreference) = getResidentialRepository.updateNotificationPreferences(notificationPreference).onEach {
        getResidentialRepository.requestData(notificationPreference.ownedPropertyId)
    }
}
