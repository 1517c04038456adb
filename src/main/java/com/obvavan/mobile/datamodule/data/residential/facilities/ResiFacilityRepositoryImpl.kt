/*
 * Implements the facility repository over a data factory and the residential API. Reads come from
 * a memory-backed store keyed by the owned-property id, and getFacility narrows that same flow to
 * one facility. requestData hands fetching to the factory. A booking is built into a nested
 * request, then sent and mapped into a CommonAreaBooking when the returned flow is collected.
 */
package com.obvavan.mobile.datamodule.data.residential.facilities

import kotlinx.coroutines.flow.filterNotNull
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.Request
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.RequestWrapper
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.ResidentialMakeRequest
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySource
import com.obvavan.mobile.datamodule.data.residential.bookFacility.ResiBookingFacilityResponseMapper
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiFacilitiesWrapper
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiFacility
import com.obvavan.mobile.datamodule.data.residential.facilities.source.ResiFacilityDataFactory
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBooking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime

class ResiFacilityRepositoryImpl(
    private val dataFactory: ResiFacilityDataFactory,
    private val service: ResidentialApi,
    private val formatter: DateTimeFormatter,
    private val mapper: ResiBookingFacilityResponseMapper,
    ) : ResiFacilityRepository {
    /**
     * Class token that getData and requestData both pass to the data factory for the same wrapper
     * type.
     */
    private val clazz = ResiFacilitiesWrapper::class.java

    // Times are sent as "HH:mm:00.000Z", the date is used both as start and end day
    private fun createResidentialRequest(
        ownedPropertyId: String,
        facilityId: String,
        selectedDate: DateTime,
        startTime: DateTime,
        endTime: DateTime,
        description: String,
    ) = ResidentialMakeRequest(
        requestWrapper = RequestWrapper(
            request = Request(
                description = description,
                propertyId = facilityId,
                status = "Requested",
                propertyOwnedId = ownedPropertyId,
                requestTime = ((formatter as DateTimeFormatterImpl).formatDateTime("HH:mm", startTime) + ":00.000Z"),
                endTime = ((formatter as DateTimeFormatterImpl).formatDateTime("HH:mm", endTime) + ":00.000Z"),
                requestDate = (formatter as DateTimeFormatterImpl).formatDateTime("yyyy-MM-dd", selectedDate),
                requestDateBookFacility = (formatter as DateTimeFormatterImpl).formatDateTime("yyyy-MM-dd", selectedDate),
            ),
        ),
    )


    /**
     * Uses an empty ResiFacilitiesWrapper as the default value, and filterNotNull keeps null out
     * of what subscribers receive.
     */
    override suspend fun getData(ownedPropertyId: String): Flow<ResiFacilitiesWrapper> {
        // The cast requires the factory to return a MemorySource for this id and class; any other
        // store throws ClassCastException.
        val source = dataFactory.getDataStore(ownedPropertyId, clazz) as MemorySource
        return source.getDataFlow(
            request = ownedPropertyId,
            defaultValue = ResiFacilitiesWrapper()
        ).filterNotNull()
    }

    override suspend fun getFacility(ownedPropertyId: String, facilityId: String): Flow<ResiFacility?> {
        val availableFacilitiesFlow = getData(ownedPropertyId)
        // Re-runs on each wrapper emission, so the result moves from null to the facility if a
        // later list contains it.
        return availableFacilitiesFlow.map { wrapper ->
            wrapper.facilities.firstOrNull { it.id == facilityId }
        }
    }
    /**
     * Returns the factory's Resource flow unchanged.
     */
    override suspend fun requestData(ownedPropertyId: String): Flow<Resource<ResiFacilitiesWrapper>> {
        return dataFactory.requestData(ownedPropertyId, clazz = clazz)
    }

    override suspend fun createFacilityBooking(
        ownedPropertyId: String,
        facilityId: String,
        selectedDate: DateTime,
        startTime: DateTime,
        endTime: DateTime,
        description: String,
    ): Flow<CommonAreaBooking> {
        // Built eagerly, before the flow exists, so formatting runs on the caller's thread; 14:30
        // becomes "14:30:00.000Z", and a formatter that is not a DateTimeFormatterImpl throws
        // ClassCastException here.
        val reservationRequest = createResidentialRequest(ownedPropertyId, facilityId, selectedDate, startTime, endTime, description)
        // Cold flow: each collection sends a new booking request, and none is sent without a
        // collector.
        return flow {
            // flowOn runs this call and the mapping on Dispatchers.IO; errors reach the collector.
            val response = service.bookFacility(facilityId, reservationRequest)
            emit(mapper.map(response))
        }.flowOn(Dispatchers.IO)

    }
}
