/*
 * Implements the external events repository over ExternalEventsDataFactory and ResidentialApi.
 * Reads go to the factory's store as a memory flow, and fetches are delegated to the factory. A
 * status change posts an attendance request straight to the API, then calls requestData and
 * returns a Resource.
 */
package com.obvavan.mobile.datamodule.data.residential.externalEvents

import kotlinx.coroutines.flow.filterNotNull
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.RequestWrapper
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.ResidenceEventAttendanceRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.ResidentialMakeRequest
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySource
import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEventsWrapper
import com.obvavan.mobile.datamodule.data.residential.externalEvents.source.ExternalEventsDataFactory
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import kotlinx.coroutines.flow.Flow

class ExternalEventsRepositoryImpl(
    private val dataFactory: ExternalEventsDataFactory,
    private val service: ResidentialApi
) : ExternalEventsRepository {

    /**
     * Class token passed to the factory on both reads and fetches so that it resolves the store
     * for ExternalEventsWrapper.
     */
    private val clazz = ExternalEventsWrapper::class.java

    override suspend fun getData(
        ownedPropertyId: String
    ): Flow<ExternalEventsWrapper> {
        // The store is cast to MemorySource, so a store of any other type throws
        // ClassCastException here. The flow starts from an empty ExternalEventsWrapper, and null
        // emissions are filtered out.
        return (dataFactory.getDataStore(
            request = ownedPropertyId,
            clazz = clazz
        ) as MemorySource<String, ExternalEventsWrapper>
                ).getDataFlow(
            request = ownedPropertyId,
            defaultValue = ExternalEventsWrapper()
        ).filterNotNull()
    }

    override suspend fun requestData(ownedPropertyId: String): Flow<Resource<ExternalEventsWrapper>> {
        return dataFactory.requestData(
            request = ownedPropertyId,
            clazz = clazz
        )
    }

    override suspend fun updateEventStatus(
        ownedPropertyId: String,
        eventId: String,
        requestStatus: RequestStatus
    ): Resource<Any> {
        // Any exception thrown while building or sending the request is returned as Resource.Error
        // rather than thrown.
        return try {
            // Only RequestStatus.interested maps to "interested"; every other value is sent as
            // "not interested".
            val status = if (requestStatus == RequestStatus.interested) "interested"
            else "not interested"
            val reqWrapper = ResidentialMakeRequest(
                requestWrapper = RequestWrapper(
                    eventAttendance = ResidenceEventAttendanceRequest(
                        id = eventId,
                        attendanceStatus = status
                    )
                )
            )
            service.updateExternalEventStatus(
                ownedPropertyId,
                reqWrapper
            )
            requestData(ownedPropertyId)
            Resource.Success()
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
