/*
 * Declares the residential facility operations: reading a property's facility list or one facility
 * as flows, requesting fresh data wrapped in Resource, and booking a facility slot.
 */
package com.obvavan.mobile.datamodule.data.residential.facilities

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiFacilitiesWrapper
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiFacility
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBooking
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

interface ResiFacilityRepository {
    suspend fun getData(ownedPropertyId: String): Flow<ResiFacilitiesWrapper>
    suspend fun requestData(ownedPropertyId: String): Flow<Resource<ResiFacilitiesWrapper>>
    suspend fun createFacilityBooking(
        ownedPropertyId: String,
        facilityId: String,
        selectedDate: DateTime,
        startTime: DateTime,
        endTime: DateTime,
        description: String,
    ): Flow<CommonAreaBooking>
    /**
     * Emits null whenever the property's current list has no facility with the given id.
     */
    suspend fun getFacility(ownedPropertyId: String, facilityId: String): Flow<ResiFacility?>
}
