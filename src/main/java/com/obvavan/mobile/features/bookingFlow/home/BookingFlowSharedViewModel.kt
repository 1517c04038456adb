/*
 * Holds the booking-flow state that several screens share: the current query, the system status
 * and the latest search result, each in its own LiveData. UI actions come back as one-shot
 * ActivityAction events on eventLiveData. setProperty starts a fresh query and updateRoom fills in
 * the offer for the current room. loadContent sends the query to the use case or repository and
 * writes the result back, and records lastLoadedQuery so the next load can reuse the cache, reload
 * the result set with new filters, or start a new search. Helpers such as buildRbfQuery and
 * buildUnfinishedQuery copy the current query into other models and return null when there is no
 * query.
 */
package com.obvavan.mobile.features.bookingFlow.home

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFOfflineProperty
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFSystemStatus
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOfferDetailed
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingError
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingQueryMap
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomsChildrenRequest
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomsRequest
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSearchResult
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSetIdDestinationRequest
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSetIdLocationRequest
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSetIdRequest
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.localNotification.BookingFlowUnfinishedQuery
import com.obvavan.mobile.features.makeReservation.RBFOfferResult
import com.obvavan.mobile.features.makeReservation.RBFQuery
import kotlinx.coroutines.flow.flowOf
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingResultErrorBookingMessage

class BookingFlowSharedViewModel(
    val textRepo: TextRepository,
    val analyticsManager: AnalyticsManager,
    val propertyRepository: PropertyRepository,
    private val mapper: BookingFlowSharedMapper,
    val getBookingResult: GetBookingResultUseCase,
) : BaseBindingViewModel() {

    /**
     * Posted by loadContent before the coroutine starts, and only when showLoading is true.
     */
    object LoadingAction : ActivityAction
    /**
     * Posted only after a successful load has been stored in searchResultLiveData, lastLoadedQuery
     * and queryLiveData.
     */
    object NavigateToHomeAction : ActivityAction
    data class ShowErrorAction(val error: String) : ActivityAction
    /**
     * Carries the server's sold-out messages and sister property list taken from
     * BookingError.SoldOut.
     */
    data class ShowRoomSoldOutAction(val errors: List<BookingResultErrorBookingMessage>, val sisterProperties: List<String>) : ActivityAction

    /**
     * Every reader treats a null value as no query: it returns early, or it returns null, false or
     * an empty default.
     */
    val queryLiveData = MutableLiveData<BookingFlowQuery?>(BookingFlowQuery())

    /**
     * Holds BFSystemStatus(false) until checkSystemAvailability replaces it with the service's
     * answer.
     */
    val systemStatusLiveData = MutableLiveData<BFSystemStatus?>(BFSystemStatus(false))
    /**
     * True when the whole system is offline or when the current property appears in the status's
     * offline list.
     */
    val systemOfflineLiveData = MutableLiveData(false)

    val searchResultLiveData = MutableLiveData<BookingSearchResult?>()
    val eventLiveData = MutableLiveData<Event<ActivityAction>>()

    /**
     * The query as of the last successful load, with currency, all-in price and accessibility as
     * the server returned them; loadContent compares the new query with it field by field.
     */
    var lastLoadedQuery: BookingFlowQuery = BookingFlowQuery()
    val pendingRoomKeys = LinkedHashSet<String>()
    /**
     * Set by clearPendingQuery to a copy of the current query with its dates and rooms cleared.
     */
    var pendingQuery: BookingFlowQuery = BookingFlowQuery()

    ///------------------ common functions -------------------------------------------------------------------------

    fun findOfflineProperty(): BFOfflineProperty? {

        // An empty code means no property is chosen, so null is returned instead of matching an
        // offline entry that also has an empty code.
        val propertyCode = getPropertyCode()
        if (propertyCode.isEmpty())
            return null

        return systemStatusLiveData.value?.offlineProperties?.find { it.propertyCode == propertyCode }
    }

    /**
     * Picks the rate whose code equals the result's currency. For example, with currency EUR and
     * rates [USD 1.1, EUR 0.9], this returns 0.9. It returns 0.0 when there is no result or no
     * matching rate, which conversionRate turns into 1.0.
     */
    fun getExchangeRate(): Double {
        return searchResultLiveData.value?.exchangeRates?.firstOrNull() {
            it.code == searchResultLiveData.value?.currencyCode
        }?.rate ?: 0.0
    }

    fun getProperty(): DomainProperty? {
        return queryLiveData.value?.property
    }

    /** The rate that turns the result's prices back into the base currency; 1 when there is none. */
    fun conversionRate(): Double = getExchangeRate().takeIf { it > 0.0 } ?: 1.0

    /**
     * Returns "" when there is no query or no code; findOfflineProperty reads "" as no property.
     */
    fun getPropertyCode(): String {
        return queryLiveData.value?.propertyCode ?: ""
    }

    /**
     * Builds one adults entry and one children entry per room, as strings, in room order. Two
     * rooms with 2+1 and 1+0 give adults ["2","1"] and children ["1","0"]. A room with no offer
     * gets priceId 0 and resultId "", and an empty result set id is used when there is no search
     * result yet.
     */
    fun buildRbfQuery(): RBFQuery? {
        val query = queryLiveData.value ?: return null
        val resultSetId = searchResultLiveData.value?.resultSetId ?: ""
        val adults = query.rooms.map { it.noOfAdults.toString() }
        val children = query.rooms.map { it.noOfChildren.toString() }
        val promoCode = query.discountCode ?: ""
        val offerResults = query.rooms.map {
            RBFOfferResult(priceId = it.offer?.priceId ?: 0, resultId = it.offer?.resultId ?: "")
        }

        return RBFQuery(
            resultSetId,
            query.serialId,
            query.propertyCode,
            query.checkInDate,
            query.checkOutDate,
            adults,
            children,
            promoCode,
            offerResults
        )
    }

    fun checkSystemAvailability() {
        launch {
            val systemStatus = getBookingResult.checkServiceAvailability()
            this@BookingFlowSharedViewModel.systemStatusLiveData.value = systemStatus
            // findOfflineProperty reads systemStatusLiveData, so the status must be stored first.
            // A property on the offline list counts as offline even when the system itself is up.
            systemOfflineLiveData.value = if (systemStatus.isSystemOffline) true else findOfflineProperty() != null
            // The form_error event is tracked only when the offline flag ends up true.
            if (systemOfflineLiveData.value == true) { analyticsManager.trackEventMap("form_error", analyticsManager.getPropertyParams()) }
        }
    }

    ///------------------ load content related -------------------------------------------------------------------------

    fun loadContent(showLoading: Boolean) {

        // With no query, nothing is loaded and no loading event is posted.
        val query = queryLiveData.value ?: return

        if (showLoading)
            eventLiveData.postValue(Event(LoadingAction))

        launch {
            // Captured before collecting, because a success inside the collect overwrites
            // lastLoadedQuery.
            val last = lastLoadedQuery
            val repository = getBookingResult.repository
            val lastResult = repository.getCachedSearchResult()
            val propertyCode = query.propertyCode
            val allInPrice = query.allInPrice
            val checkInDate = query.checkInDate
            val checkOutDate = query.checkOutDate
            val discountCode = query.discountCode
            val rooms = query.rooms
            // Built on every call but used only by the new-search branch. Each room sends its
            // adult count and one empty children entry per child, so 2 adults with 2 children send
            // a children list of two. An empty discount code is sent as null.
            val bookingSetIdRequest = BookingSetIdRequest(
                checkInDate,
                checkOutDate,
                destination = BookingSetIdDestinationRequest(BookingSetIdLocationRequest(propertyCode)),
                rooms = rooms.map {
                    BookingRoomsRequest(
                        adults = it.noOfAdults,
                        children = List(it.noOfChildren) { BookingRoomsChildrenRequest() })
                },
                discountCode = if (discountCode.isNullOrEmpty()) null else discountCode,
                allInPricing = allInPrice
            )
            // The filters for both the reload and the new search; the room selections are joined
            // with commas into one value.
            val queryMap = BookingQueryMap(
                query.sortBy,
                query.currencyCode,
                query.accessibleRoomsOnly,
                null,
                query.roomSelections.joinToString(","),
                query.roomOfferCode
            )

            // True only when the room count matches and each room has the same adults and children
            // as before. Rooms whose offers differ still match, so picking an offer does not force
            // a new search; going from [2+0] to [2+1] gives false.
            var matched = rooms.size == last.rooms.size
            if (matched) {
                for (i in rooms.indices) {
                    matched =
                        rooms[i].noOfAdults == last.rooms[i].noOfAdults && rooms[i].noOfChildren == last.rooms[i].noOfChildren
                    if (!matched)
                        break
                }
            }
            // Reuse the cached result when nothing changed, reload the cached result set when only
            // the filters changed, otherwise start a new search
            val resultFlow = if (lastResult != null && propertyCode == last.propertyCode && checkInDate == last.checkInDate && checkOutDate == last.checkOutDate
                && discountCode == last.discountCode && query.roomOfferCode == last.roomOfferCode && query.sortBy == last.sortBy && query.currencyCode == last.currencyCode
                && allInPrice == last.allInPrice && query.accessibleRoomsOnly == last.accessibleRoomsOnly && rooms == last.rooms
            ) {
                // Needs every compared field and the full room list to equal the last load. The
                // reload branch below ignores sort, currency, accessibility, room offer code and
                // room offers, but it needs a non-empty result set id.
                flowOf(Resource.Success(lastResult!!))
            } else if (lastResult != null && lastResult.resultSetId.isNotEmpty() && propertyCode == last.propertyCode && allInPrice == last.allInPrice && checkInDate == last.checkInDate && checkOutDate == last.checkOutDate
                && discountCode == last.discountCode && matched
            ) {
                repository.getBookingResultContent(lastResult.resultSetId, queryMap)
            } else {
                getBookingResult.fetchMatchedBookings(bookingSetIdRequest, queryMap)
            }

            resultFlow?.collect {
                when (it) {
                    is Resource.Success -> {
                        // Strips the hyphens from the result set id and keeps at most 20
                        // characters, so "ab-cd-ef" becomes "abcdef".
                        val result = it.data as BookingSearchResult
                        searchResultLiveData.value = result
                        val serialId = result.resultSetId.replace("-", "").take(20)
                        // Server values for currency, all-in price and accessibility overwrite the
                        // requested ones in both queries, so the next comparison is made against
                        // what was actually returned.
                        // Records the loaded query; the next call compares against it through
                        // lastLoadedQuery.
                        lastLoadedQuery = query.copy(
                            serialId = serialId,
                            currencyCode = result.currencyCode, allInPrice = result.allInPrice,
                            accessibleRoomsOnly = result.accessibleOnly
                        )
                        // Copies the current live value rather than the captured query, so other
                        // fields changed while the load ran are kept and only these four are
                        // replaced.
                        queryLiveData.value = queryLiveData.value?.copy(
                            serialId = serialId,
                            currencyCode = result.currencyCode, allInPrice = result.allInPrice,
                            accessibleRoomsOnly = result.accessibleOnly
                        )
                        eventLiveData.postValue(Event(NavigateToHomeAction))
                    }

                    is Resource.Error -> {
                        // SoldOut and OtherError show the server's message; any other error, like
                        // any non-success, non-error resource, shows the localized
                        // bookingFlow/bookingError text.
                        when (val error = it.message) {
                            is BookingError.SoldOut -> eventLiveData.postValue(
                                Event(ShowRoomSoldOutAction(error.errorMessage, error.sisterProperties))
                            )

                            is BookingError.OtherError -> eventLiveData.postValue(Event(ShowErrorAction(error.errorMessage)))
                            else -> eventLiveData.postValue(Event(ShowErrorAction(textRepo.getText("bookingFlow", "bookingError"))))
                        }
                    }

                    else -> eventLiveData.postValue(Event(ShowErrorAction(textRepo.getText("bookingFlow", "bookingError"))))
                }

            }
        }
    }

    /**
     * Copies the search fields and rooms. It leaves out the serial id, the property object, the
     * room selections and the current room index.
     */
    fun buildUnfinishedQuery(): BookingFlowUnfinishedQuery? {
        val query = queryLiveData.value ?: return null
        return BookingFlowUnfinishedQuery(
            query.propertyCode, query.checkInDate, query.checkOutDate, query.discountCode, query.sortBy,
            query.currencyCode, query.allInPrice, query.accessibleRoomsOnly, query.roomOfferCode, query.rooms
        )
    }

    //room related

    fun isSingleRoomSelected(): Boolean {
        val query = queryLiveData.value ?: return false
        val rooms = query.rooms

        // True only when a property is chosen, dates are set, there is exactly one room, and that
        // room has both a room code and an offer.
        return mutableListOf<Boolean>(
            query.propertyCode.isNotEmpty(),
            query.hasDates(),
            rooms.size == 1,
            (rooms.firstOrNull()?.roomOwsCode ?: "").isNotEmpty(),
            rooms.firstOrNull()?.offer != null,
        ).all { it }
    }

    /**
     * Keeps the property, discount and filters, clears the dates and rooms and resets the room
     * index. With no query, pendingQuery is left unchanged.
     */
    fun clearPendingQuery() {
        pendingQuery = queryLiveData.value?.copy(
            checkInDate = "", checkOutDate = "", roomSelections = listOf(),
            currentRoomIndex = 0, rooms = listOf()
        ) ?: return
    }

    fun setProperty(property: DomainProperty) {
        // Replaces the whole query, so the dates, rooms, discount and filters of the previous
        // property are dropped.
        queryLiveData.value = BookingFlowQuery(
            propertyCode = property.propertyCode,
            property = property
        )
    }

    fun updateRoom(offer: BookingBedOfferDetailed, roomOwsCode: String, roomName: String) {
        val query = queryLiveData.value ?: return
        val rooms = query.rooms
        // Does nothing when currentRoomIndex is out of range, for example when no rooms have been
        // added yet.
        rooms.getOrNull(query.currentRoomIndex)?.let {
            val room = rooms[query.currentRoomIndex].copy(
                roomOwsCode = roomOwsCode,
                roomName = roomName,
                offer = offer
            )
            // Example: three rooms where room 0 already has an offer and room 2 has none. Updating
            // room 1 gives selections for rooms 0 and 1, in that order.
            val list: MutableList<BookingFlowRoomQuery> = rooms.toMutableList()
            list[query.currentRoomIndex] = room
            // One selection a room picked, in the order of the rooms: the result set's reload
            // sends them, and a removal drops one for each room it clears.
            val selections = list.filter { it.offer != null && it.roomOwsCode.isNotEmpty() }.map { BookingRoomSelection(it.roomOwsCode) }
            // Rooms and selections are set in one assignment, so observers never see one updated
            // without the other.
            queryLiveData.value = query.copy(rooms = list, roomSelections = selections)
        }
    }

}
