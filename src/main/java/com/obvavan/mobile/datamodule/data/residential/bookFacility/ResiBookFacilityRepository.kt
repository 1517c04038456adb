/*
 * Declares a source of bookings for one facility between a start and end date, delivered as a Flow
 * of lists.
 */
package com.obvavan.mobile.datamodule.data.residential.bookFacility

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBooking
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

interface ResiBookFacilityRepository{
    fun getBookedFacilities(facilityId: String, startDate: DateTime, endDate: DateTime): Flow<List<CommonAreaBooking>>
}
