/*
 * Contract for external events per owned property: getData streams the cached wrapper, requestData
 * streams a fetch wrapped in Resource, and updateEventStatus sends an attendance choice and
 * reports the outcome as a Resource.
 */
package com.obvavan.mobile.datamodule.data.residential.externalEvents

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEventsWrapper
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import kotlinx.coroutines.flow.Flow

interface ExternalEventsRepository {
    suspend fun getData(ownedPropertyId: String): Flow<ExternalEventsWrapper>
    suspend fun requestData(ownedPropertyId: String): Flow<Resource<ExternalEventsWrapper>>
    suspend fun updateEventStatus(
        ownedPropertyId: String,
        eventId: String,
        requestStatus: RequestStatus
    ): Resource<Any>
}
