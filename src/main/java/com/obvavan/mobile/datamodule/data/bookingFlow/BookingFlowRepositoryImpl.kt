/*
 * Wraps the booking flow calls of TRetailAPI, running each on the injected dispatcher and turning
 * responses into mapped domain models inside Resource or NetworkResult wrappers. Three fields keep
 * state between calls: the system status with its error dictionary, the last booking search result
 * and the last calendar availability. Error handling reads the cached status, so
 * checkServiceAvailability has to succeed first; until then server errors become a
 * TRetailException holding null and dictionary messages stay empty. Room lookups only read the
 * search cache that getBookingResultContent fills, so they find nothing before it succeeds or
 * after clearCached.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.data.architecture.NetworkResult
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.bookingFlow.calendarAvailability.CalendarAvailabilityResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFAddHotelProductRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFAddProductToBookingRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingResultContentResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingResultErrorBookingMessage
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingResultSetsResponse
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BFPropertyInfoResponseMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BFSystemStatusMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingByCustMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingHotelCommentsMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingHotelCustomerMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingSearchMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.CalendarAvailabilityMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFBookerDetails
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelComment
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFPaymentDetails
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFPropertyInfo
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFSystemStatus
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingError
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingQueryMap
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSearchResult
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSetIdRequest
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CalendarAvailability
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.findError
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.BookingIdRequest
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import retrofit2.HttpException
import retrofit2.Response

internal class BookingFlowRepositoryImpl(
    internal val apiService: TRetailAPI,
    private val languageRepository: LanguageRepository,
    private val mapper: BookingSearchMapper,
    private val calendarMapper: CalendarAvailabilityMapper,
    private val systemMapper: BFSystemStatusMapper,
    private val textProvider: TextRepository,
    private val propertyInfoMapper: BFPropertyInfoResponseMapper,
    private val bookingByCustMapper: BookingByCustMapper,
    private val hotelCommentsMapper: BookingHotelCommentsMapper,
    private val customerMapper: BookingHotelCustomerMapper,
    private val gson: Gson,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BookingFlowRepository {

    /**
     * Set by getBookingResultContent on success and reset to null by its failure, by a failed
     * getBookingResultSetId and by clearCached; getRoomBy, getRoomCustType and
     * getCachedSearchResult read it.
     */
    private var bookingSearchResult: BookingSearchResult? = null
    /**
     * Holds availability for a single property, matched by propertyCode; a request for another
     * property replaces it, and clearCached leaves it in place.
     */
    private var calendarAvailability: CalendarAvailability? = null
    /**
     * Error dictionary from the last successful checkServiceAvailability; both
     * parseTRetailsException overloads and generateErrorList look error codes up here.
     */
    private var systemStatus: BFSystemStatus? = null

    /**
     * Turns a failed call into the exception handed to Resource.Error: exceptions other than
     * HttpException pass through unchanged, while an HTTP error body is parsed as
     * TRetailErrorsResponse and its first API error code is resolved through the cached
     * dictionary.
     */
    private fun parseTRetailsException(exception: Exception): Exception {
        if (exception !is HttpException) {
            return exception
        }

        // The error body can only be read once, so it is read here and nowhere else for this
        // exception.
        var json = exception.response()?.errorBody()?.string()
        return try {
            val errorsResponse = gson.fromJson<TRetailErrorsResponse>(json, TRetailErrorsResponse::class.java)
            // A body with no API errors keeps the original HttpException, so callers still see the
            // status code.
            val apiError = errorsResponse?.apiErrors?.firstOrNull() ?: return exception
            // With no cached system status the TRetailException carries null; a null error code is
            // passed to findError as an empty string.
            TRetailException(systemStatus?.findError(apiError.errorCode ?: "") ?: null)
        } catch (e: Exception) {
            // If reading or parsing the body throws, the parsing exception is returned in place of
            // the HTTP one.
            return e
        }
    }

    /**
     * Overload for calls that return Response<Unit>, which report non-2xx statuses without
     * throwing; used by setPostBookingComments after isSuccessful fails.
     */
    private fun parseTRetailsException(response: Response<Unit>): Exception {
        var json = response.errorBody()?.string()
        return try {
            val errorsResponse = gson.fromJson<TRetailErrorsResponse>(json, TRetailErrorsResponse::class.java)
            // Without API errors the raw error body text becomes the message of a plain Exception.
            val apiError = errorsResponse?.apiErrors?.firstOrNull() ?: return Exception(json)
            TRetailException(systemStatus?.findError(apiError.errorCode ?: "") ?: null)
        } catch (e: Exception) {
            return e
        }
    }



    /**
     * Returns the server's errorBookingMessages when there are any; otherwise builds exactly one
     * message from the dictionary, so the result is never empty.
     */
    private fun generateErrorList(error: BookingResultSetsResponse, prefix: String): List<BookingResultErrorBookingMessage> {
        return (error.errorBookingMessages ?: emptyList())
            .ifEmpty {
                listOf(
                    BookingResultErrorBookingMessage(
                        errorMessage = systemStatus?.errors?.firstOrNull {
                            // The key is the prefix followed by the first error code, so prefix
                            // "error." with code "E0301" looks up "error.E0301"; no match or no
                            // cached status leaves the message empty.
                            it.key == "$prefix${error.errors?.firstOrNull()?.errorCode}"
                        }?.message ?: "",
                        errorTitle = textProvider.getText(
                            "bookingFlow",
                            "roomSoldOutContact"
                        )
                    )
                )
            }
    }

    /**
     * Fetches raw calendar data in the current language on the dispatcher, catching every
     * exception into NetworkResult.Error instead of letting it propagate.
     */
    private suspend fun getCalendarAvailabilityFromService(request: Map<String, String>): NetworkResult<CalendarAvailabilityResponse> =
        withContext(dispatcher) {
            try {
                val lang = languageRepository.currentLanguage.tRetailCode
                val services = apiService.getCalendarAvailability(
                    lang,
                    request
                )
                NetworkResult.Success(services)
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
        }

    /**
     * Extracts property codes listed after the "Sister Properties:" marker in an error message;
     * any failure yields an empty list.
     */
    private fun getSisterProperties(message: String): List<String> {
        try {
            if (message.contains("Sister Properties:")) {
                // Everything after the marker is split on "|" with no trimming, so "No rooms.
                // Sister Properties:AAA|BBB" gives ["AAA", "BBB"].
                val startIndex = message.indexOf("Sister Properties:") + "Sister Properties:".length
                val substring = message.substring(startIndex, message.length)
                return substring.split("|")
            } else {
                return emptyList()
            }
        } catch (e: Exception) {
            return emptyList()
        }
    }

    /**
     * Maps a result-set error response to a BookingError; only a null response gives Unknown,
     * since generateErrorList always returns at least one message.
     */
    private fun handleBookingResultError(
        error: BookingResultSetsResponse?,
        prefix: String = ""
    ): BookingError {
        if (error == null) {
            return BookingError.Unknown
        }

        val errorList = generateErrorList(error, prefix)
        // Error code E0301 is treated as sold out and carries the full message list together with
        // any sister properties parsed from the first error's text.
        return if (error.errors?.firstOrNull()?.errorCode == "E0301") {
            val errorMessage = error.errors?.firstOrNull()?.errorMessage ?: ""
            val sisters = getSisterProperties(errorMessage)
            BookingError.SoldOut(errorList, sisters)
        } else {
            // Every other code becomes OtherError holding the first message's text.
            if (errorList.isNotEmpty()) {
                BookingError.OtherError(errorList.firstOrNull()?.errorMessage ?: "")
            } else {
                BookingError.Unknown
            }
        }
    }

    /**
     * Fetches one page of search results; a null query map is sent as an empty map.
     */
    private suspend fun requestBookingResultFromService(
        id: String,
        queryMap: BookingQueryMap?
    ): NetworkResult<BookingResultContentResponse> =
        withContext(dispatcher) {
            try {
                val lang = languageRepository.currentLanguage.tRetailCode
                val services = apiService.getBookingSearchResult(
                    lang,
                    id,
                    queryMap?.toMap() ?: mapOf()
                )
                // A reply without hotelOptions counts as a failure even when the HTTP call
                // succeeded.
                if (services.hotelOptions != null) {
                    NetworkResult.Success(services)
                } else {
                    // Its apiErrors are wrapped in a BookingResultSetsResponse so they go through
                    // the same mapping as result-set errors, here with an empty dictionary prefix.
                    NetworkResult.Error(
                        handleBookingResultError(
                            BookingResultSetsResponse(
                                errors = services.apiErrors
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
        }

    /**
     * Creates a search result set and returns its id, taken from the first entry of
     * hotelSearchResultSets.
     */
    private suspend fun requestBookingSetIdFromService(request: BookingSetIdRequest): NetworkResult<String> =
        withContext(dispatcher) {
            try {
                val lang = languageRepository.currentLanguage.tRetailCode
                val services = apiService.getBookingResultSetId(
                    lang,
                    request
                )

                // A missing list, entry or id all collapse to an empty string, which is then
                // treated as failure.
                val setId = services.hotelSearchResultSets?.firstOrNull()?.resultSetId ?: ""
                if (setId.isNotEmpty()) {
                    NetworkResult.Success(setId)
                } else {
                    // Errors from this endpoint are looked up in the dictionary under keys that
                    // start with "error.".
                    NetworkResult.Error(handleBookingResultError(services, "error."))
                }
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
        }

    /**
     * Adds hotel products from the given result set to an existing booking; the response body is
     * ignored and success carries no data.
     */
    override suspend fun addProductToBooking(
        bookingId: String,
        resultSetId: String,
        products: List<BFAddHotelProductRequest>
    ): Resource<Any> {
        // The language code is read before switching to the dispatcher; this pattern repeats in
        // the public methods below.
        val lang = languageRepository.currentLanguage.tRetailCode
        return withContext(dispatcher) {
            try {
                val request = BFAddProductToBookingRequest(products, resultSetId)
                apiService.addProductToBooking(lang, bookingId, request)
                Resource.Success()
            } catch (e: Exception) {
                Resource.Error(parseTRetailsException(e))
            }
        }
    }

    /**
     * Loads the error dictionary and health data; every error lookup in this class depends on the
     * status this stores.
     */
    override suspend fun checkServiceAvailability(): Resource<BFSystemStatus> {
        val lang = languageRepository.currentLanguage.tRetailCode
        return withContext(dispatcher) {
            try {
                val response = apiService.getSystemStatus(lang)
                val mappedValue = systemMapper.map(response)
                // Cached only on success, so a failed refresh keeps any earlier status.
                systemStatus = mappedValue
                Resource.Success(mappedValue)
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    /**
     * Clears the search result and system status, so later error lookups fall back to null until
     * checkServiceAvailability runs again.
     */
    override fun clearCached() {
        bookingSearchResult = null
        systemStatus = null
    }

    /**
     * Starts an empty booking on the server and returns its id.
     */
    override suspend fun createBooking(): Resource<String> {
        val lang = languageRepository.currentLanguage.tRetailCode
        return withContext(dispatcher) {
            try {
                val response =  apiService.createBooking(lang)
                // A missing id still yields Success, holding an empty string.
                Resource.Success(response.bookingId ?: "")
            } catch (e: Exception) {
                Resource.Error(parseTRetailsException(e))
            }
        }
    }

    /**
     * Loads a booking by id, optionally priced in the given currency, and maps it with
     * bookingByCustMapper.
     */
    override suspend fun getBookingByCust(
        bookingId: String,
        currencyCode: String?
    ): Resource<BookingByCust> {
        val lang = languageRepository.currentLanguage.tRetailCode
        return withContext(dispatcher) {
            try {
                val response =  apiService.getBookingByIdCust(lang, bookingId, currencyCode)
                Resource.Success(bookingByCustMapper.invoke(response))
            } catch (e: Exception) {
                Resource.Error(parseTRetailsException(e))
            }
        }
    }

    /**
     * Resolves a booking id from the request, passing the server value through without a null
     * fallback.
     */
    override suspend fun getBookingCustId(request: BookingIdRequest): Resource<String> {
        val lang = languageRepository.currentLanguage.tRetailCode
        return withContext(dispatcher) {
            try {
                val response =  apiService.getBookingId(lang, request)
                Resource.Success(response.bookingId)
            } catch (e: Exception) {
                Resource.Error(parseTRetailsException(e))
            }
        }
    }

    /**
     * Fetches and maps a page of results, caching it for the room lookups; the Flow always emits
     * exactly one value.
     */
    override suspend fun getBookingResultContent(
        resultSetId: String,
        queryMap: BookingQueryMap?
    ): Flow<Resource<BookingSearchResult?>> {
        when (val result = requestBookingResultFromService(resultSetId, queryMap)) {
            is NetworkResult.Success -> {
                val mapped = mapper.map(resultSetId, result.data)
                bookingSearchResult = mapped
                return flowOf(Resource.Success(mapped))
            }

            is NetworkResult.Error -> {
                // A failed fetch clears the cache so room lookups cannot return rooms from an
                // older search.
                bookingSearchResult = null
                return flowOf(Resource.Error(result.exception))
            }
        }
    }

    /**
     * Wraps the set id in a one-value Flow; a failure also clears the cached search result.
     */
    override suspend fun getBookingResultSetId(
        request: BookingSetIdRequest
    ): Flow<Resource<String>> {
        when (val result = requestBookingSetIdFromService(request)) {
            is NetworkResult.Success -> {
                return flowOf(Resource.Success(result.data))
            }

            is NetworkResult.Error -> {
                bookingSearchResult = null
                return flowOf(Resource.Error(result.exception))
            }
        }
    }

    override fun getCachedSearchResult(): BookingSearchResult? {
        return bookingSearchResult
    }

    /**
     * Returns the cached availability when it belongs to the same property, otherwise fetches,
     * maps and caches it.
     */
    override suspend fun getCalendarAvailability(propertyCode: String): Flow<Resource<CalendarAvailability>> {
        val cachedRes = calendarAvailability
        if (cachedRes != null && cachedRes.propertyCode == propertyCode) {
            return flowOf(Resource.Success(cachedRes))
        }

        val request = mapOfPair("owsPropertyCode", propertyCode)
        // The property code is sent under the query key owsPropertyCode.
        when (val result = getCalendarAvailabilityFromService(request)) {
            is NetworkResult.Success -> {
                val mapped = calendarMapper.map(result.data)
                calendarAvailability = mapped
                return flowOf(Resource.Success(mapped))
            }

            is NetworkResult.Error -> {
                // A failed fetch leaves the previous cache untouched.
                return flowOf(Resource.Error(result.exception))
            }
        }
    }

    /**
     * Loads comments saved after booking and maps them to the domain list.
     */
    override suspend fun getPostBookingComments(bookingId: String): Resource<List<BFHotelComment>> {
        val lang = languageRepository.currentLanguage.tRetailCode
        return withContext(dispatcher) {
            try {
                val response = apiService.getPostBookingComments(lang, bookingId)
                Resource.Success(hotelCommentsMapper.map(response))
            } catch (e: Exception) {
                Resource.Error(parseTRetailsException(e))
            }
        }
    }

    /**
     * Loads the hotel comments available before the booking is completed, mapped the same way as
     * post-booking comments.
     */
    override suspend fun getPreBookingHotelComments(bookingId: String): Resource<List<BFHotelComment>> {
        val lang = languageRepository.currentLanguage.tRetailCode
        return withContext(dispatcher) {
            try {
                val response = apiService.getPreBookingComments(lang, bookingId)
                Resource.Success(hotelCommentsMapper.map(response))
            } catch (e: Exception) {
                Resource.Error(parseTRetailsException(e))
            }
        }
    }

    /**
     * Loads property details for the given property code and maps them with propertyInfoMapper.
     */
    override suspend fun getPropertyInfo(
        propertyOws: String
    ): Resource<BFPropertyInfo> {
        val lang = languageRepository.currentLanguage.tRetailCode
        return withContext(dispatcher) {
            try {
                val result = apiService.getPropertyInfo(lang, propertyOws)
                Resource.Success(propertyInfoMapper.invoke(result))
            } catch (e: Exception) {
                Resource.Error(parseTRetailsException(e))
            }
        }
    }

    /**
     * Walks every room category's customer types lazily and returns the first whose beds include
     * the given code, or null when nothing matches or no search is cached.
     */
    override fun getRoomBy(owsCode: String): BookingRoomCustType? {
        return bookingSearchResult?.roomCategory
            ?.asSequence()
            ?.flatMap { it.roomCustTypes.asSequence() }
            ?.firstOrNull { it.beds.any { bed -> bed.owsCode == owsCode } }
    }

    /**
     * Finds the first customer type with the given name across categories, taking categories in
     * order.
     */
    override suspend fun getRoomCustType(name: String): Flow<Resource<BookingRoomCustType>> {
        val roomCustType = bookingSearchResult?.roomCategory?.firstNotNullOfOrNull {
            it.roomCustTypes.firstOrNull { it.name == name }
        }
        return if (roomCustType != null) {
            flowOf(Resource.Success(roomCustType))
        } else {
            // No match or no cached search gives an error carrying no exception.
            flowOf(Resource.Error())
        }
    }

    /**
     * Maps the comments into a request and saves them, checking the HTTP status directly because
     * this endpoint returns Response<Unit>.
     */
    override suspend fun setPostBookingComments(
        bookingId: String,
        comments: List<BFHotelComment>
    ): Resource<Any> {
        val lang = languageRepository.currentLanguage.tRetailCode
        return withContext(dispatcher) {
            try {
                val request = hotelCommentsMapper.mapPostBookingRequests(comments)
                val response = apiService.setPostBookingComments(lang, bookingId, request)
                if (response.isSuccessful) {
                    Resource.Success()
                } else {
                    // Non-2xx statuses go through the Response overload, while thrown exceptions
                    // go through the Exception one.
                    Resource.Error(parseTRetailsException(response))
                }
            } catch (e: Exception) {
                Resource.Error(parseTRetailsException(e))
            }
        }
    }

    /**
     * Maps guests, booker, payment and email choices into one checkout request, submits it and
     * maps the confirmed booking.
     */
    override suspend fun submitBookingRequest(
        eventTracker: (BuildFailure: Boolean) -> Unit,
        bookingId: String,
        mainGuest: BFBookerDetails,
        booker: BFBookerDetails?,
        additionalGuests: List<BFHotelComment>,
        payment: BFPaymentDetails,
        optInFSEmailComms: Boolean,
        sendGuestEmail: Boolean?
    ): Resource<BookingByCust> {
        val lang = languageRepository.currentLanguage.tRetailCode
        return withContext(dispatcher) {
            try {
                val request = customerMapper.map(
                    mainGuest,
                    booker,
                    additionalGuests,
                    payment,
                    optInFSEmailComms,
                    sendGuestEmail
                )
                val response = apiService.submitBookingRequest(
                    language = lang,
                    bookingId = bookingId,
                    request = request
                )
                val booking = bookingByCustMapper.invoke(response)
                Resource.Success(booking)
            } catch (e: Exception) {
                // On failure the tracker is called with false and the raw exception is returned
                // without dictionary parsing; success does not call the tracker.
                eventTracker.invoke(false)
                Resource.Error(e)
            }
        }
    }
}
