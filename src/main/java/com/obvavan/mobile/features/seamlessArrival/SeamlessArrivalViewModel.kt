/*
 * Drives the seamless arrival transport flow from loading a reservation's transport content to
 * submitting a transport request. On creation a coroutine loads the user and their reservations.
 * loadData and requestTransportData wait for that coroutine, fetch content through
 * arrivalTransportContent, store it in the UI model and turn its state into an Event on one of two
 * LiveData streams, moving the request state from Loading to DataLoaded. sendRequest reads the
 * stored model and the product in selectedData, sends the form through the use case's mapper and
 * repository, and sets Success or Failure. It also tracks analytics maps built from the page and
 * form data.
 */
package com.obvavan.mobile.features.seamlessArrival

import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.SeamlessArrivalRequestUiState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.analyticsmodule.util.addRecoEnhancementData
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.core.presentation.model.SelectTransportTypeActivityAction
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.BookingIdRequest
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARequestState
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.EventProductRequestMapper
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.GetArrivalTransportContent
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.SeamlessArrivalUiModel
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.SendArrivalTransportRequestUseCase
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.SourceName
import com.obvavan.mobile.features.seamlessArrival.bookTransport.BookTransportAction
import com.obvavan.mobile.features.seamlessArrival.bookTransport.NavigateToBookTransportAction
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import kotlin.math.abs

class SeamlessArrivalViewModel(
    private val arrivalTransportContent: GetArrivalTransportContent,
    private val sendRequestUseCase: SendArrivalTransportRequestUseCase,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val currentLanguageUseCase: GetCurrentLanguageUseCase,
    private val domainReservationsUseCase: GetDomainReservationsByPropertyUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Assigned only by the userLoad coroutine; getUpcomingStay reads it, so reading it before that
     * coroutine finishes throws for an uninitialised lateinit property.
     */
    lateinit var reservations: List<DomainReservation>

    /**
     * Starts as Loading, so observers see a loading state before the first load finishes.
     */
    private val _requestState = MutableLiveData<SeamlessArrivalRequestState>(SeamlessArrivalRequestState.Loading)
    val requestStateData: LiveData<SeamlessArrivalRequestState> = _requestState

    /**
     * loadData and onChatWithUsClicked post to this stream, while requestTransportData posts its
     * navigation events to _transportRequestEvents.
     */
    val _activityEvents = MutableLiveData<Event<Any>>()
    val _transportRequestEvents = MutableLiveData<Event<Any>>()
    private val _uiModel = MutableLiveData<SeamlessArrivalUiModel>()
    /**
     * Returns the same backing instance as _uiModel; onChatWithUsClicked, buildFormAnalytics and
     * sendRequest all read the last loaded content through it.
     */
    val uiModel: MutableLiveData<SeamlessArrivalUiModel> get() = _uiModel
    /**
     * sendRequest and buildFormAnalytics take the selected product from here; sendRequest does
     * nothing while product is null.
     */
    var selectedData = SeamlessArrivalSelectedData()

    /**
     * Overwritten from the loaded property on every loadData or requestTransportData call.
     */
    var chatAvailable: Boolean = false
    lateinit var domainUser: DomainUser

    /**
     * domainUser and reservations are lateinit: loadData and requestTransportData wait for this
     * coroutine, so getPageAnalytics and getUpcomingStay run after it has assigned both.
     */
    private val userLoad: Job

    init {
        userLoad = viewModelScope.launch {
            domainUser = getDomainUserUseCase.getUser()
            reservations = domainReservationsUseCase.getDomainReservations()
        }
    }

    fun requestTransportData(resNo: String, propertyCode: String, transportationType: SeamlessArrivalCategoryId) {
        launch {
            // Suspends until the user and reservations are assigned; once userLoad has completed
            // this returns immediately.
            userLoad.join()
            _requestState.value = SeamlessArrivalRequestState.Loading
            val data = arrivalTransportContent.load(
                resNo,
                propertyCode,
                transportationType
            )
            val reservation = data.reservation
            chatAvailable = data.domainProperty.isChatAvailable
            // Only these three states set DataLoaded and post an event; any other state leaves the
            // request state at Loading, though the data is still stored below.
            when (data.state) {
                SeamlessArrivalRequestUiState.OpenRequestForm -> {
                    _requestState.value = SeamlessArrivalRequestState.DataLoaded
                    _transportRequestEvents.value = Event(NavigateToBookTransportAction(transportationType))
                }

                SeamlessArrivalRequestUiState.OpenChat -> {
                    _requestState.value = SeamlessArrivalRequestState.DataLoaded
                    _transportRequestEvents.value = Event(ChatActivityAction(reservation.propertyCode))
                }

                SeamlessArrivalRequestUiState.OpenPhoneDialer -> {
                    _requestState.value = SeamlessArrivalRequestState.DataLoaded
                    _transportRequestEvents.value = Event(CallActivityAction(reservation.propertyPhone))
                }

                else -> {}
            }
            _uiModel.value = data
        }
    }

    /** The request view's "chat with us": opens the chat of the loaded reservation's property. */
    fun onChatWithUsClicked() {
        // Returns silently when no content has been loaded yet or the loaded model has no
        // reservation.
        val reservation = uiModel.value?.reservation ?: return
        _activityEvents.value = Event(ChatActivityAction(reservation.propertyCode))
    }

    fun loadData(resNo: String, propertyCode: String, transportationType: SeamlessArrivalCategoryId) {
        launch {
            userLoad.join()
            _requestState.value = SeamlessArrivalRequestState.Loading
            val data = arrivalTransportContent.load(
                resNo,
                propertyCode,
                transportationType
            )
            val reservation = data.reservation
            chatAvailable = data.domainProperty.isChatAvailable
            // Stored before the state is handled, so getPageAnalytics in the OpenTransportForm
            // branch already reads the new reservation's property code and type.
            _uiModel.value = data
            when (data.state) {
                SeamlessArrivalRequestUiState.OpenTransportForm -> {
                    _requestState.value = SeamlessArrivalRequestState.DataLoaded
                    // The screen is tracked before SelectTransportTypeActivityAction is posted.
                    analyticsManager.trackScreenWithMap(
                        "stay:transportation:book_transport",
                        getPageAnalytics("stay:transportation:book_transport")
                    )
                    _activityEvents.value = Event(SelectTransportTypeActivityAction)
                }

                SeamlessArrivalRequestUiState.OpenRequestForm -> {
                    _requestState.value = SeamlessArrivalRequestState.DataLoaded
                    _activityEvents.value = Event(BookTransportAction(data.transportType))
                }

                SeamlessArrivalRequestUiState.OpenChat -> {
                    _requestState.value = SeamlessArrivalRequestState.DataLoaded
                    _activityEvents.value = Event(ChatActivityAction(reservation.propertyCode))
                }

                SeamlessArrivalRequestUiState.OpenPhoneDialer -> {
                    _requestState.value = SeamlessArrivalRequestState.DataLoaded
                    _activityEvents.value = Event(CallActivityAction(reservation.propertyPhone))
                }
            }
        }
    }

    //ANALYTICS TRACKING
    fun getPageAnalytics(screenName: String): HashMap<String, String> {
        // Reads domainUser and, through getUpcomingStay, reservations, so it needs userLoad to
        // have finished; property fields fall back to empty strings when no model is loaded.
        val hashMap = HashMap<String, String>()
        val currentLanguage = currentLanguageUseCase.execute()

        hashMap["site_template"] = "mobile app"
        hashMap["page_language"] = currentLanguage.localeCode
        // A membership of "none" is reported as "member"; any other value is passed through
        // unchanged.
        hashMap["user_type"] = domainUser.memberships.takeIf { it != "none" } ?: "member"
        hashMap["golden_id"] = domainUser.goldenId
        hashMap["upcoming_stay"] = getUpcomingStay()
        hashMap["screen_title"] = screenName
        hashMap["site_section"] = "stay"
        hashMap["property_code"] = _uiModel.value?.reservation?.propertyCode ?: ""
        hashMap["property_type"] = _uiModel.value?.reservation?.propertyType?.name ?: ""
        return hashMap
    }

    private fun getUpcomingStay(): String {
        // Picks the reservation whose arrival is closest to now in either direction. With arrivals
        // two days ago and five days ahead, the one from two days ago wins. An empty list gives
        // "".
        return reservations.minByOrNull {
            abs(it.arrivalDate.millis - DateTime.now().millis)
        }?.let { inStayStatus(it) } ?: ""
    }

    /**
     * Reads selectedData, uiModel and domainUser from the passed instance rather than from this;
     * sendRequest passes itself. Most values are single-element lists.
     */
    private fun buildFormAnalytics(
        viewModel: SeamlessArrivalViewModel,
        propertyCode: String,
        price: String,
        currency: String,
        usdPrice: String,
        isForArrival: Boolean
    ): HashMap<String, Any?> {
        val proposal = HashMap<String, Any?>()
        proposal["event_name"] = "enhancement_order,form_submit"
        proposal["enhancement_name"] = listOf(if (isForArrival) "Arrival Pick-Up" else "Departure")
        proposal["enhancement_category"] = listOf(viewModel.selectedData.product?.taxonomy?.category ?: "")
        proposal["enhancement_subcategory"] = listOf(viewModel.selectedData.product?.taxonomy?.subCategory ?: "")
        proposal["enhancement_type"] = listOf(viewModel.selectedData.product?.taxonomy?.type ?: "")
        proposal["enhancement_details"] = listOf<String>()
        proposal["enhancement_quantity"] = listOf("1")
        // An empty usdPrice or exactly "0.0" reports the local price and currency. For example
        // usdPrice "0.0", price "0", currency "EUR" gives EUR, "0" and Complimentary. Any other
        // usdPrice is reported as USD.
        if (usdPrice.isEmpty() || usdPrice == "0.0") {
            proposal["currency_code"] = listOf(currency)
            proposal["enhancement_price"] = listOf(price)

            // Only a string that parses as the integer 0 counts as Complimentary; "0.0", "12" or
            // non-numeric text all give Paid.
            val priceInt = price.toIntOrNull()
            proposal["enhancement_pricing_type"] = listOf(
                if (priceInt == 0) "Complimentary" else "Paid"
            )
        } else {
            proposal["currency_code"] = listOf("USD")
            proposal["enhancement_price"] = listOf(usdPrice)

            val priceInt = usdPrice.toIntOrNull()
            proposal["enhancement_pricing_type"] = listOf(
                if (priceInt == 0) "Complimentary" else "Paid"
            )
        }

        // Derived from the loaded reservation's status; with no model loaded, createSourceName
        // receives null.
        proposal["order_method"] = listOf(SourceName.createSourceName(viewModel.uiModel.value?.reservation?.status).value)
        proposal["property_code"] = propertyCode
        proposal["upcoming_stay"] = viewModel.getUpcomingStay()
        proposal["form_name"] = if (isForArrival) {
            "App - Stay: Arrival Transportation"
        } else {
            "App - Stay: Departure Transportation"
        }
        proposal["enhancement_reco_flag"] = listOf("no")
        proposal["enhancement_sku"] = listOf(viewModel.selectedData.product?.sku ?: "")
        // Adds the recommendation fields using the user's goldenId and the upcoming stay status.
        proposal.addRecoEnhancementData(
            listOf(null),
            viewModel.domainUser.goldenId,
            "na",
            getUpcomingStay()
        )
        // Set after addRecoEnhancementData, so this key always ends as ["na"] whatever that call
        // wrote.
        proposal["reco_enhancement_property_name"] = listOf("na")

        return proposal
    }

    fun sendRequest(isForArrival: Boolean) {
        // Each missing prerequisite returns before Loading is set, so the request state stays
        // unchanged and nothing is sent.
        val state = uiModel.value ?: return
        val reservation = state.reservation ?: return
        val product = selectedData.product ?: return
        val productFieldSet = product.firstOptionFieldSets ?: return
        // The price and currency are captured before the coroutine starts, so a later change to
        // selectedData does not affect this request or its analytics.
        val priceString = product.firstOptionPrice.toString()
        val currencyCode = product.currencyCode ?: ""

        _requestState.value = SeamlessArrivalRequestState.Loading

        launch {
            // Identifies the booking by confirmation number, property code and last name of the
            // loaded reservation.
            val bookingIdRequest = BookingIdRequest(
                reservation.confirmationNumber,
                reservation.propertyCode,
                reservation.lastName
            )

            val sourceName = SourceName.createSourceName(reservation.status)

            // The form built from the first option's field set carries the source name derived
            // from the reservation status, the same value used for order_method in the analytics.
            val formRequest = sendRequestUseCase.mapper.buildRequest(productFieldSet, sourceName)

            val result = sendRequestUseCase.repo.sendArrivalTransportRequest(
                bookingIdRequest,
                formRequest,
                currencyCode
            )


            val eventName = if (isForArrival) "stay:transportation:arrival_form:confirmation" else "stay:transportation:departure_form:confirmation"

            // Success and SubmitNotCommitted produce the same Success state and the same
            // confirmation tracking; only Failure differs.
            when (result.state) {
                SARequestState.Success -> {
                    _requestState.value = SeamlessArrivalRequestState.Success
                    val formAnalytics = buildFormAnalytics(
                        this@SeamlessArrivalViewModel,
                        reservation.propertyCode,
                        priceString,
                        currencyCode,
                        result.usdPrice,
                        isForArrival
                    )
                    // The map sum builds a new map in which entries from formAnalytics replace
                    // same-named page entries, so property_code and upcoming_stay come from the
                    // form map.
                    analyticsManager.trackScreen(eventName, getPageAnalytics(eventName) + formAnalytics)
                }

                SARequestState.SubmitNotCommitted -> {
                    _requestState.value = SeamlessArrivalRequestState.Success
                    val formAnalytics = buildFormAnalytics(
                        this@SeamlessArrivalViewModel,
                        reservation.propertyCode,
                        priceString,
                        currencyCode,
                        result.usdPrice,
                        isForArrival
                    )
                    analyticsManager.trackScreen(eventName, getPageAnalytics(eventName) + formAnalytics)
                }

                SARequestState.Failure -> {
                    _requestState.value = SeamlessArrivalRequestState.Failure
                    // Failure tracking carries only the page analytics, with no form fields.
                    val failureAction = if (isForArrival) "stay:transportation:arrival_form:failure" else "stay:transportation:departure_form:failure"
                    analyticsManager.trackScreenWithMap(failureAction, getPageAnalytics(failureAction))
                }
            }
        }
    }

}
