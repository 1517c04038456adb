/*
 * Loads the bookings of one common-area facility for a date range from the residential API. Each
 * response item is mapped to a CommonAreaBooking, and the filtered list is emitted once per
 * collection. The dates are formatted when getBookedFacilities is called, but the request itself
 * only runs when the returned flow is collected.
 */
package com.obvavan.mobile.datamodule.data.residential.bookFacility

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBooking
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.joda.time.DateTime

class ResiBookFacilityRepositoryImpl(
    private val service: ResidentialApi,
    private val formatter: DateTimeFormatter,
    private val mapper: ResiBookingFacilityResponseMapper
) : ResiBookFacilityRepository {

    /**
     * The flow is cold: every collection makes a new API call on Dispatchers.IO because of flowOn,
     * and any exception from the call reaches the collector.
     */
    override fun getBookedFacilities(facilityId: String, startDate: DateTime, endDate: DateTime): Flow<List<CommonAreaBooking>> {
        val requestMap = mutableMapOf<String, String>()
        requestMap["start_date"] = formatter.formatDateTime("yyyy-MM-dd", startDate)
        requestMap["end_date"] = formatter.formatDateTime("yyyy-MM-dd", endDate)

       return flow {
           val response = service.getBookedFacilities(
               facilityId = facilityId,
               requestMap
           )

           // A null response or missing booking list gives an empty list. Bookings are kept only
           // if their request time is before their end time, and Joda's isBefore treats a null end
           // time as now.
           val bookedFacilities: List<CommonAreaBooking> =  response?.commonAreaBooking
                                                            .orEmpty()
                                                            .map { mapper.map(it) }
                                                            .filter { it.requestDateTime?.isBefore(it.endDateTime).unboxOrFalse() }
           emit(bookedFacilities)
        }.flowOn(Dispatchers.IO)
    }
}
