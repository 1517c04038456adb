/*
 * Declares the booking-flow data operations: service status, search result sets, room and calendar
 * lookups, booking creation, adding products, submission and hotel comments. Most calls suspend
 * and return a Resource, sometimes wrapped in a Flow. A search step yields a String result set ID,
 * which getBookingResultContent and addProductToBooking take as resultSetId. Two methods are
 * non-suspending: getCachedSearchResult and getRoomBy return plain values at once, and clearCached
 * takes no arguments.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFAddHotelProductRequest
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFBookerDetails
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelComment
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFPaymentDetails
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFPropertyInfo
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFSystemStatus
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingQueryMap
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSearchResult
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSetIdRequest
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CalendarAvailability
import com.obvavan.mobile.datamodule.domain.seamlessArrival.BookingIdRequest
import kotlinx.coroutines.flow.Flow

interface BookingFlowRepository {
    /**
     * The result is nullable, so callers must handle a null return as well as whatever state the
     * Resource carries.
     */
    suspend fun checkServiceAvailability(): Resource<BFSystemStatus>?

    suspend fun getBookingResultSetId(request: BookingSetIdRequest): Flow<Resource<String>>?

    suspend fun getBookingResultContent(
        resultSetId: String,
        queryMap: BookingQueryMap?
    ): Flow<Resource<BookingSearchResult?>>?

    fun getCachedSearchResult(): BookingSearchResult?

    suspend fun getRoomCustType(
        name: String,
    ): Flow<Resource<BookingRoomCustType>>?

    suspend fun getCalendarAvailability(propertyCode: String)
            : Flow<Resource<CalendarAvailability>>?

    suspend fun createBooking()
            : Resource<String>?

    suspend fun addProductToBooking(
        bookingId: String,
        resultSetId: String,
        products: List<BFAddHotelProductRequest>
    ): Resource<*>?

    suspend fun getBookingByCust(bookingId: String, currencyCode: String? = null)
            : Resource<BookingByCust>?

    suspend fun submitBookingRequest(
        eventTracker: (Boolean) -> Unit,
        bookingId: String,
        mainGuest: BFBookerDetails,
        booker: BFBookerDetails?,
        additionalGuests: List<BFHotelComment>,
        payment: BFPaymentDetails,
        optInFSEmailComms: Boolean,
        sendGuestEmail: Boolean? = null
    ): Resource<BookingByCust>?

    suspend fun getBookingCustId(request: BookingIdRequest): Resource<String>

    fun clearCached()

    /**
     * Unlike most earlier calls, this call and the comment calls below return a non-null Resource,
     * so callers only need to check the Resource's own state.
     */
    suspend fun getPropertyInfo(propertyOws: String): Resource<BFPropertyInfo?>

    suspend fun getPreBookingHotelComments(bookingId: String): Resource<List<BFHotelComment>>
    suspend fun getPostBookingComments(bookingId: String): Resource<List<BFHotelComment>>
    suspend fun setPostBookingComments(
        bookingId: String,
        comments: List<BFHotelComment>
    ): Resource<*>

    // SEARCH
    fun getRoomBy(owsCode: String): BookingRoomCustType?
}
