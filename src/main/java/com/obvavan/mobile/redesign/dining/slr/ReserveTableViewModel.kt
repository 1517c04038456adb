/*
 * Drives a restaurant table-reservation page: it loads the property and its dining content,
 * pre-fills the form from the guest's stay reservation, queries seamless-reservation availability,
 * and falls back to alternative restaurants when nothing is free. Page state moves through
 * _pageState (also exposed as uiState) from LoadingState to SuccessState or ErrorState. The
 * mutable request holds the user's picks: restaurant, time slot, seating type, experience, add-ons
 * and lock token. The selection helpers read those picks against the current SuccessState.
 * loadData must finish first, because domainProperty and propertyContent feed restaurant lookups,
 * time zones and the pre-filled form. lockTimeSlot then reserves the chosen slot and stores its
 * token on the request.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.core.extensions.parseDateWithTime
import com.obvavan.core.extensions.roundToNearestQuarterHour
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantExperience
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantExperienceAddOn
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveContinueRequest
import com.obvavan.mobile.kmp.features.bff.usecase.ReserveRestaurantContinueUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.ReserveRestaurantUseCase
import com.obvavan.mobile.kmp.features.slr.model.request.MultiRestaurantAvailabilityRequest
import com.obvavan.mobile.kmp.features.slr.model.request.SeamlessReservationAvailabilityRequest
import com.obvavan.mobile.kmp.features.slr.model.request.SlotLockRequest
import com.obvavan.mobile.kmp.features.slr.model.response.Experience
import com.obvavan.mobile.kmp.features.slr.model.response.SeamlessReservationAvailability
import com.obvavan.mobile.kmp.features.slr.model.response.TimeAvailability
import com.obvavan.mobile.kmp.features.slr.usecase.GetMultiRestaurantAvailabilityUseCase
import com.obvavan.mobile.kmp.features.slr.usecase.GetSeamlessReservationAvailability
import com.obvavan.mobile.kmp.features.slr.usecase.SeamlessReservationSlotLockUseCase
import com.obvavan.mobile.redesign.dining.slr.model.CreditCard
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import com.obvavan.mobile.redesign.preArrivalForm.submit.UiPreArrivalFormFailure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import kotlin.math.abs

/**
 * restaurantId is the page's own OpenTable restaurant id as a string. It is parsed with toInt when
 * a slot is locked, so it must be numeric by then.
 */
class ReserveTableViewModel(
    private val propertyCode: String,
    val restaurantId: String,
    private val mapper: ReserveTablePageMapper,
    val dateTimeFormatter: DateTimeFormatter,
    private val reservationRepository: ReservationRepository,
    private val getSeamlessReservationAvailability: GetSeamlessReservationAvailability,
    private val getMultiRestaurantAvailabilityUseCase: GetMultiRestaurantAvailabilityUseCase,
    private val slotLockUseCase: SeamlessReservationSlotLockUseCase,
    private val propertyRepository: PropertyRepository,
    val textProvider: TextRepository,
    val slrAnalyticsManager: ReserveTableAnalyticsManager,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    val reserveRestaurantUseCase: ReserveRestaurantUseCase,
    val reserveRestaurantContinueUseCase: ReserveRestaurantContinueUseCase
) : BaseBindingViewModel() {

    /**
     * Starts as LoadingState. Every selection helper below returns null or false until a
     * SuccessState is published.
     */
    private val _pageState = MutableStateFlow<UiState>(UiState.LoadingState)
    /**
     * Set to true around availability and alternative-restaurant lookups, and reset to false when
     * they end.
     */
    val loadingLiveData = MutableLiveData(false)
    val loadingState = MutableStateFlow(false)
    /**
     * First reservation found for this property in checkForExistingReservation. It feeds the stay
     * status sent with analytics and stays null when there is none.
     */
    var existingReservation: DomainReservation? = null
    /**
     * Every displayable reservation, replaced by an empty list when loading fails. It is only used
     * to pick the nearest stay for analytics.
     */
    private var reservations: List<DomainReservation> = emptyList()

    /**
     * Same object as _pageState, so writes made through uiState in lockTimeSlot reach the same
     * observers.
     */
    val uiState: MutableStateFlow<UiState> = _pageState

    /**
     * Holds the dining restaurant list used to resolve OpenTable ids and map alternatives. It is
     * null until loadData has fetched it.
     */
    private var propertyContent: PropertyContent? = null
    var domainProperty: DomainProperty? = null
    /**
     * Most recent availability response for the page's own restaurant. isCreditCardRequired reads
     * its time list when the page is not in no-availability mode.
     */
    var seamlessAvailability: SeamlessReservationAvailability? = null

    /**
     * Replaced through copy on each change, so a caller that kept an old instance does not see
     * later selections.
     */
    var request = ReserveTableRequest()
    /**
     * Dropped by clearSlotLockIfPresent together with the slot lock.
     */
    var pendingContinueRequest: RestaurantReserveContinueRequest? = null

    fun getSelectedExperience(): Experience? {
        // In no-availability mode the experiences come from the alternative restaurant whose id
        // matches selectedRestaurantId, or an empty list if none matches. The match on the last
        // line compares the stringified experienceId with the stored selection.
        val currentUiState = _pageState.value as? UiState.SuccessState ?: return null
        val uiModel = currentUiState.uiModel
        val experiences =
            if (uiModel.shouldHandleNoAvailability) {
                uiModel.alternativeRestaurants
                    .find { it.restaurantId == request.selectedRestaurantId }?.experiences
                    ?: emptyList()
            } else {
                uiModel.experiences
            }
        return experiences.find { it.experienceId.toString() == request.selectedExperienceId }
    }

    fun isCreditCardRequired(): Boolean {
        // A card is required when any of three checks passes, in this order: the matched time
        // availability's own flag, then the selected experience's prepayment flag, then any paid
        // add-on.
        val currentUiState = _pageState.value as? UiState.SuccessState
        val creditCardRequired =
            if (currentUiState != null) {
                val uiModel = currentUiState.uiModel
                if (uiModel.shouldHandleNoAvailability) {
                    val restaurant = uiModel.alternativeRestaurants.find { it.restaurantId == request.selectedRestaurantId }
                    // When no alternative restaurant matches the selection, the time list is null,
                    // findTimeAvailability returns null and the flag counts as false.
                    findTimeAvailability(restaurant?.timesAvailable)?.creditCardRequired.unboxOrFalse()
                } else {
                    findTimeAvailability(seamlessAvailability?.timesAvailable)?.creditCardRequired.unboxOrFalse()
                }
            } else {
                false
            }
        if (creditCardRequired) {
            return true
        }
        // The experience and add-on checks apply only when the selected slot offers experiences. A
        // plain table slot skips them even if add-ons remain in the request.
        if (isExperienceSlotSelected()) {
            if (getSelectedExperience()?.pricePerCover?.prePaymentRequired.unboxOrFalse()) {
                return true
            }
            // Any selected add-on with a non-zero price needs a card
            val hasPaidAddOn =
                request.addOnQuantities.keys.any {
                    (it.pricePerItem?.amount?.toDoubleOrNull() ?: 0.0) != 0.0
                }
            if (hasPaidAddOn) {
                return true
            }
        }
        return false
    }

    fun isExperienceSlotSelected(): Boolean {
        // Slots are matched by exact string equality between the slot's time and
        // request.selectedTimeSlot. It is false when nothing is loaded, no restaurant matches or
        // no slot matches.
        val currentUiState = _pageState.value as? UiState.SuccessState ?: return false
        val uiModel = currentUiState.uiModel
        return if (uiModel.shouldHandleNoAvailability) {
            uiModel.alternativeRestaurants
                .find { it.restaurantId == request.selectedRestaurantId }
                ?.timeSlots
                ?.find { it.time == request.selectedTimeSlot }
                ?.hasExperiences
                .unboxOrFalse()
        } else {
            uiModel.availableTimeSlots
                .find { it.time == request.selectedTimeSlot }
                ?.hasExperiences
                .unboxOrFalse()
        }
    }

    fun getPropertyZone(): DateTimeZone = DateUtil.parseZone(domainProperty?.timeZone)

    /**
     * Falls back to the page's own restaurant while no alternative restaurant has been selected,
     * that is while selectedRestaurantId is empty.
     */
    fun getOutletContext(): ReserveTableAnalyticsManager.OutletContext =
        buildOutletContext(request.selectedRestaurantId.ifEmpty { restaurantId })

    fun buildOutletContext(
        restaurantOpenTableId: String
    ): ReserveTableAnalyticsManager.OutletContext {
        // Missing restaurant, property or stay data become empty strings, or a null stayStatus,
        // rather than failing.
        val restaurant = findRestaurantByOpenTableId(restaurantOpenTableId)

        // Picks the reservation whose arrival is closest to now in either direction. With arrivals
        // two days ago and five days ahead, the one two days ago wins.
        val nextReservation = reservations.minByOrNull { abs(it.arrivalDate.millis - DateTime.now().millis) }
        val inStayContext = existingReservation?.let { inStayStatus(it) }
        val relativeStay = nextReservation?.let { inStayStatus(it) } ?: ""

        return ReserveTableAnalyticsManager.OutletContext(
            outletName = restaurant?.name ?: "",
            propertyCode = propertyCode,
            propertyName = domainProperty?.name ?: "",
            propertyRegion = domainProperty?.region ?: "",
            stayStatus = inStayContext,
            upcomingStay = relativeStay
        )
    }

    fun formatReservationTime(
        selectedDate: String,
        timeAvailability: DateTime
    ): String {
        // Times on other days, or with no selected date, are shown converted to the property's
        // time zone.
        if (selectedDate.isNotEmpty()) {
            val selectedLocalDate =
                dateTimeFormatter.parseDateTimeWithPattern(selectedDate, "MMM d, YYYY")
                    .toLocalDate()
            // On the property's current day, a slot whose hour and minute fall before the present
            // clock time is shown as now rounded to a quarter hour. The comparison reads the
            // slot's hour and minute in its own zone, while the display uses the property zone.
            if (selectedLocalDate == DateTime.now().withZone(getPropertyZone()).toLocalDate()) {
                val now = DateTime.now().withZone(getPropertyZone())
                if ((timeAvailability.hourOfDay < now.hourOfDay) ||
                    (timeAvailability.hourOfDay == now.hourOfDay &&
                        timeAvailability.minuteOfHour < now.minuteOfHour)
                ) {
                    val roundedNow = now.roundToNearestQuarterHour()
                    return dateTimeFormatter.formatDateTime("h:mm a", roundedNow)
                } else {
                    val propertyTime = timeAvailability.withZone(getPropertyZone())
                    return dateTimeFormatter.formatDateTime("h:mm a", propertyTime)
                }
            } else {
                val propertyTime = timeAvailability.withZone(getPropertyZone())
                return dateTimeFormatter.formatDateTime("h:mm a", propertyTime)
            }
        } else {
            val propertyTime = timeAvailability.withZone(getPropertyZone())
            return dateTimeFormatter.formatDateTime("h:mm a", propertyTime)
        }
    }

    /**
     * Counts whole calendar days from today, in the property's zone, to the selected date. A date
     * two days ahead gives "2", today or any past date gives "same day", and an unparseable string
     * gives "".
     */
    fun daysUntilReservation(selectedDate: String): String =
        try {
            val reservationDate = LocalDate.parse(selectedDate, DateTimeFormat.forPattern("MMM d, YYYY"))
            val today = DateTime.now().withZone(getPropertyZone()).toLocalDate()
            val days = Days.daysBetween(today, reservationDate).days
            if (days <= 0) "same day" else days.toString()
        } catch (_: Exception) {
            ""
        }

    fun resetPaymentDetails() {
        // Only the card is replaced with an empty CreditCard; time, guests, experience and add-ons
        // are kept.
        request =
            request.copy(
                creditCard = CreditCard()
            )
    }

    fun clearAddOns() {
        // The experience and its add-ons are cleared together, so no orphaned add-on quantities
        // stay on the request.
        request =
            request.copy(
                selectedExperienceId = "",
                addOnQuantities = emptyMap()
            )
    }


    suspend fun setupAnalytics() {
        // Failures are swallowed so that page loading continues; the analytics manager then has no
        // user set.
        try {
            val user = getDomainUserUseCase.getUser()
            slrAnalyticsManager.setUser(user)
        } catch (_: Exception) {
        }
    }

    suspend fun checkForExistingReservation(propertyCode: String) {
        // A failure here only empties the list, but a failure in the per-property lookup below
        // propagates to loadData and turns the page into ErrorState.
        try {
            reservations = reservationRepository.getAllReservationForDisplaySingle().await()
        } catch (_: Exception) {
            reservations = emptyList()
        }
        val domainReservationsByPropertyCode =
            reservationRepository.findDomainReservationsByPropertyCode(propertyCode).await()
        // With no reservation for this property the page shows the unfilled initial content. If
        // domainProperty is null, nothing is published and the page stays in LoadingState.
        if (domainReservationsByPropertyCode.isEmpty() || domainProperty == null) {
            domainProperty?.let { property ->
                val initialContent = mapper.createInitialContent(property)
                _pageState.value = UiState.SuccessState(initialContent)
            }
            return
        }

        // Uses the first element in the order the repository returns.
        existingReservation = domainReservationsByPropertyCode[0]

        domainProperty?.let { property ->
            val reservation = domainReservationsByPropertyCode[0]
            val initialContent = mapper.createInitialContent(property)
            // A stay that has already started defaults to today and the current time rounded to a
            // quarter hour. A future stay defaults to its arrival day at 12:00 PM.
            val selectedDate =
                if (reservation.arrivalDate.isBefore(DateTime.now().withZone(DateTimeZone.forID(property.timeZone)))) {
                    val futureDate = DateTime.now().withZone(DateTimeZone.forID(property.timeZone))
                    dateTimeFormatter.formatDateTime("MMM d, YYYY", futureDate)
                } else {
                    dateTimeFormatter.formatDateTime("MMM d, YYYY", reservation.arrivalDate)
                }
            val selectedTime =
                if (reservation.arrivalDate.isBefore(DateTime.now().withZone(DateTimeZone.forID(property.timeZone)))) {
                    val futureTime =
                            DateTime.now().withZone(DateTimeZone.forID(property.timeZone))
                                .roundToNearestQuarterHour()
                    dateTimeFormatter.formatDateTime("h:mm a", futureTime)
                } else {
                    val hadReservationTime =
                        reservation.arrivalDate
                            .withHourOfDay(12)
                            .withMinuteOfHour(0)
                    dateTimeFormatter.formatDateTime("h:mm a", hadReservationTime)
                }

            // Mirrors the two strings above, so selectedDateTime always agrees with the displayed
            // date and time.
            val defaultReservationDate =
                if (reservation.arrivalDate.isBefore(DateTime.now().withZone(DateTimeZone.forID(property.timeZone)))) {
                    DateTime.now().withZone(DateTimeZone.forID(property.timeZone))
                        .roundToNearestQuarterHour()
                } else {
                    reservation.arrivalDate
                        .withHourOfDay(12)
                        .withMinuteOfHour(0)
                }

            // Guest count is the size of the reservation's guest list, for example three listed
            // guests give "3".
            var updatedContent =
                initialContent.copy(
                    bottomButtonText =
                        textProvider.getText(
                            "seamlessReservation",
                            "checkAvailability",
                        ),
                    selectedDate = selectedDate,
                    selectedTime = selectedTime,
                    selectedDateTime = defaultReservationDate,
                    numberOfGuests =
                        reservation.reservationGuestList.size
                            .toString()
                )

            _pageState.value = UiState.SuccessState(updatedContent)
        }
    }

    fun getAvailability() {
        // Does nothing unless the page has loaded and date, time and guest count are all
        // non-empty.
        val currentUiState = _pageState.value as? UiState.SuccessState ?: return
        val uiModel = currentUiState.uiModel
        val date = uiModel.selectedDate
        val ppl = uiModel.numberOfGuests
        val time = uiModel.selectedTime

        if (date.isNotEmpty() && time.isNotEmpty() && ppl.isNotEmpty()) {
            // Analytics here always use the page's own restaurant, not any selected alternative.
            val context = buildOutletContext(restaurantId)
            val daysUntil = daysUntilReservation(date)
            val reservationTime = toTwentyFourHourTime(date, time)
            slrAnalyticsManager.trackAvailCheck(
                outletContext = context,
                daysUntilReservation = daysUntil,
                guestCount = ppl,
                reservationTime = reservationTime
            )
            loadingLiveData.setValue(true)

            // uiModel was captured before launch, so the state published below is built from that
            // snapshot. Any page change made while the request was in flight is replaced.
            viewModelScope.launch {
                try {
                    val slRequest =
                        SeamlessReservationAvailabilityRequest(
                            restaurantId = restaurantId,
                            startDateTime = toIsoDateTime(date, time),
                            partySize = ppl
                        )
                    val seamlessAvailabilityResponse =
                        getSeamlessReservationAvailability(slRequest)
                    seamlessAvailability = seamlessAvailabilityResponse

                    // A non-empty time list shows the slots and clears any earlier no-availability
                    // text. An empty list switches to alternatives, and an exception below shows
                    // ErrorState instead.
                    val newState =
                        if (seamlessAvailabilityResponse.timesAvailable.isNotEmpty()) {
                            val pageUiModel =
                                mapper.updateWithAvailability(
                                    uiModel,
                                    seamlessAvailabilityResponse,
                                )
                            UiState.SuccessState(
                                pageUiModel.copy(
                                    checkAvailabilityClickedOnce = true,
                                    noAvailabilityText = ""
                                )
                            )
                        } else {
                            handleNoAvailability(uiModel)
                        }
                    _pageState.value = newState

                } catch (e: Exception) {
                    _pageState.value = UiState.ErrorState
                }
                // Reached after both success and failure, so the spinner always clears.
                loadingLiveData.setValue(false)
            }
        }
    }

    suspend fun fetchAlternativeRestaurantExperiences(openTableId: String) {
        (_pageState.value as? UiState.SuccessState)?.let { state ->
            _pageState.value =
                UiState.SuccessState(state.uiModel.copy(isLoading = true))
        }
        try {
            // Uses request.selectedTime for the query, while the experience filter below matches
            // on request.selectedTimeSlot and seating type.
            val availabilityRequest =
                SeamlessReservationAvailabilityRequest(
                    restaurantId = openTableId,
                    startDateTime = toIsoDateTime(request.selectedDate, request.selectedTime),
                    partySize = request.numberOfGuests
                )
            val availability =
                getSeamlessReservationAvailability(availabilityRequest)
            val experienceIds =
                findTimeAvailability(availability.timesAvailable)
                    ?.experiences
                    ?.map { it.id }
                    ?: emptyList()
            // Keeps only experiences whose ids appear on the matched time slot. If no time
            // availability matches, the restaurant gets an empty experience list.
            val experiences = availability.experiences.filter { experienceIds.contains(it.experienceId.toString()) }

            (_pageState.value as? UiState.SuccessState)?.let { state ->
                val uiModel = state.uiModel
                val restaurants =
                    uiModel.alternativeRestaurants.map { restaurant ->
                        if (restaurant.restaurantId == openTableId) restaurant.copy(experiences = experiences) else restaurant
                    }
                _pageState.value =
                    UiState.SuccessState(
                        uiModel.copy(
                            isLoading = false,
                            alternativeRestaurants = restaurants
                        )
                    )
            }
        } catch (_: Exception) {
            (_pageState.value as? UiState.SuccessState)?.let { state ->
                _pageState.value =
                    UiState.SuccessState(state.uiModel.copy(isLoading = false))
            }
        }
    }

    private suspend fun handleNoAvailability(uiModel: UiReserveTablePageContent): UiState {
        // Alternative ids come from the page restaurant's OpenTable configuration. If the
        // restaurant or its list is missing, no alternatives are requested.
        val alternativeOpenTableIds =
            findRestaurantByOpenTableId(restaurantId)?.openTable?.alternateAvailabilityOpenTableIds
                ?: emptyList()
        val selectedTime = uiModel.selectedTime

        val context = buildOutletContext(restaurantId)
        val reservationTime = toTwentyFourHourTime(uiModel.selectedDate, selectedTime)
        slrAnalyticsManager.trackAvailCheckFailure(
            outletContext = context,
            errorDetail = "No availability for selected time",
            reservationTime = reservationTime
        )
        loadingLiveData.setValue(true)

        // A failed multi-restaurant lookup gives an empty list, so the no-availability message
        // still shows, just without alternatives.
        val recommendedOutlets =
            if (alternativeOpenTableIds.isNotEmpty()) {
                try {
                    val multiAvailability =
                        getMultiRestaurantAvailabilityUseCase(
                            MultiRestaurantAvailabilityRequest(
                                restaurantIds = alternativeOpenTableIds,
                                startDateTime = toIsoDateTime(uiModel.selectedDate, selectedTime),
                                partySize = uiModel.numberOfGuests,
                            )
                        )
                    mapper.mapAlternativeRestaurants(multiAvailability, propertyContent)
                } catch (e: Exception) {
                    emptyList()
                }
            } else {
                emptyList()
            }

        loadingLiveData.setValue(false)

        // Returns the new state rather than publishing it, so each caller assigns it. The "{time}"
        // placeholder in the message is replaced with the selected time.
        return UiState.SuccessState(
            uiModel.copy(
                noAvailabilityText =
                    textProvider
                        .getText("seamlessReservation", "noAvailabilityError", "{time}", selectedTime),
                alternativeRestaurants = recommendedOutlets,
                shouldHandleNoAvailability = true,
                buttonButtonEnabled = false,
                tryOtherRestaurantsText = uiModel.tryOtherRestaurantsText,
                bottomButtonText = textProvider.getText("global", "continue")
            )
        )
    }

    /**
     * Returns null before propertyContent has loaded or when no restaurant carries that OpenTable
     * id.
     */
    fun findRestaurantByOpenTableId(identifier: String): Restaurant? =
        propertyContent?.dining?.restaurants?.find {
            it.openTable?.openTableId == identifier
        }

    /** The request being filled, once the page has loaded; null before. */
    fun getReservationRequestData(): ReserveTableRequest? =
        request.takeIf { _pageState.value is UiState.SuccessState }

    /** Puts the chosen option's experience on the request [it]. */
    fun onDiningOptionSelected(it: ReserveTableRequest, diningOption: UiDiningOption) {
        // Copies from the passed request, not the field, so changes made to request after the
        // caller read it are overwritten.
        request = it.copy(selectedExperienceId = diningOption.experienceId)
    }

    /**
     * A selected alternative restaurant takes precedence over the page's restaurant. toInt throws
     * NumberFormatException for non-numeric ids.
     */
    fun getRestaurantIdInt(): Int {
        val selected = request.selectedRestaurantId
        return if (selected.isNotEmpty()) selected.toInt() else restaurantId.toInt()
    }

    /**
     * Converts a display date and time into 24-hour "HH:mm" through the ISO form. For example, a
     * time parsed as 7:30 PM becomes "19:30". On any failure the original time string is returned
     * unchanged.
     */
    fun toTwentyFourHourTime(selectedDate: String, selectedTime: String): String =
        try {
            val openTableTimeFormat = "yyyy-MM-dd'T'HH:mm"
            val iso = toIsoDateTime(selectedDate, selectedTime)

            val date = dateTimeFormatter.parseDateTimeWithPattern(iso, openTableTimeFormat)
            dateTimeFormatter.formatDateTime("HH:mm", date)
        } catch (_: Exception) {
            selectedTime
        }

    /**
     * Catches nothing: a parse failure propagates to the caller, and the callers here run inside
     * try blocks.
     */
    fun toIsoDateTime(
        dateString: String,
        timeString: String,
    ): String {
        val openTableTimeFormat = "yyyy-MM-dd'T'HH:mm"
        val dateTime =
            dateTimeFormatter.parseDateWithTime(
                timeString,
                dateString
            )
        return dateTimeFormatter.formatDateTime(openTableTimeFormat, dateTime)
    }

    /**
     * Matches an availability when its time, reformatted to "h:mm a", equals the selected slot
     * string and its attribute equals the normalized seating type, ignoring case. A null list
     * gives null.
     */
    fun findTimeAvailability(availabilities: List<TimeAvailability>?): TimeAvailability? {
        val selectedSeating = request.selectedSeatingType
        // "Standard" in any case maps to "default", and other seating types are lowercased, so
        // "Outdoor" becomes "outdoor". An empty selection stays "" and matches only an empty
        // attribute.
        val normalizedSelected = selectedSeating.lowercase().takeIf { it != "standard" } ?: "default"
        return availabilities?.find { availability ->
            val availabilityTime =
                dateTimeFormatter.formatDateTime("h:mm a", dateTimeFormatter.parseDateTimeWithPattern(availability.time, "yyyy-MM-dd'T'HH:mm"))
            val selectedTimeSlot = request.selectedTimeSlot
            availabilityTime == selectedTimeSlot && availability.attribute.equals(normalizedSelected, ignoreCase = true)
        }
    }


    /**
     * Returns null when no experience is selected. Each add-on entry becomes an item id with its
     * chosen quantity.
     */
    fun buildRestaurantExperience(): RestaurantExperience? {
        val experience = getSelectedExperience() ?: return null
        return RestaurantExperience(
            version = experience.version,
            id = experience.experienceId.toInt(),
            addOns = request.addOnQuantities.map { (addOn, quantity) ->
                RestaurantExperienceAddOn(
                    itemId = addOn.id,
                    quantity = quantity
                )
            }
        )
    }

    /**
     * Uses selectedTimeSlot and the same seating normalization as findTimeAvailability. A
     * non-numeric guest count or restaurant id throws here, which lockTimeSlot reports through
     * onError.
     */
    private fun buildSlotLockRequest(): SlotLockRequest {
        val restaurantId = getRestaurantIdInt()
        val numberOfGuests = request.numberOfGuests.toInt()
        val dateTime = toIsoDateTime(request.selectedDate, request.selectedTimeSlot)
        val slotType = request.selectedSeatingType.lowercase().takeIf { it != "standard" } ?: "default"
        val experience = getSelectedExperience()
        val addOnQuantities = request.addOnQuantities

        return SlotLockRequest(
            restaurantId = restaurantId,
            partySize = numberOfGuests,
            dateTime = dateTime,
            reservationAttribute = slotType,
            experience = experience?.let { experience ->
                RestaurantExperience(
                    version = experience.version,
                    id = experience.experienceId.toInt(),
                    addOns = addOnQuantities.map { (addOn, quantity) ->
                        RestaurantExperienceAddOn(
                            itemId = addOn.id,
                            quantity = quantity
                        )
                    }
                )
            }
        )
    }


    /**
     * The delete call is fire-and-forget, and request.reservationToken itself is left as it was.
     */
    fun clearSlotLockIfPresent() {
        pendingContinueRequest = null
        if (request.reservationToken.isNotEmpty()) {
            val token = request.reservationToken
            deleteSlotLock(getRestaurantIdInt(), token)
        }
    }

    /**
     * Joins the non-empty sections with a blank line between them. Only an occasion gives
     * "Occasion:\n" followed by it; both inputs empty gives "".
     */
    fun buildSpecialRequests(
        selectedOccasion: String,
        openTableReservationNotes: String,
    ): String {
        val parts = mutableListOf<String>()
        if (selectedOccasion.isNotEmpty()) {
            parts.add("Occasion:\n$selectedOccasion")
        }
        if (openTableReservationNotes.isNotEmpty()) {
            parts.add("Reservation Notes:\n$openTableReservationNotes")
        }
        return parts.joinToString("\n\n")
    }

    fun setSeatingType(seatingType: String) {
        // Ignored until the page has loaded. The continue button becomes enabled only when the UI
        // model already has a selected time slot.
        val currentUiState = _pageState.value
        if (currentUiState is UiState.SuccessState) {
            request =
                request.copy(
                    selectedSeatingType = seatingType,
                )

            val updated =
                currentUiState.uiModel.copy(
                    selectedSeatingType = seatingType,
                    buttonButtonEnabled = currentUiState.uiModel.selectedTimeSlot.isNotEmpty()
                )
            _pageState.value = UiState.SuccessState(updated)
        }
    }

    /**
     * Offers chat only when the property explicitly reports it as available. Otherwise it offers a
     * call, with an empty number if the property has none.
     */
    fun buildSubmissionFailure(): UiPreArrivalFormFailure =
        UiPreArrivalFormFailure(
            title = textProvider.getText("global", "submissionFailedTitle"),
            description = textProvider.getText("global", "submissionFailedText"),
            contactUs = textProvider.getText("global", "contactUs"),
            contactAction = if (domainProperty?.isChatAvailable == true) {
                ChatActivityAction(propertyCode)
            } else {
                CallActivityAction(domainProperty?.phoneNumber.orEmpty())
            },
            closeText = textProvider.getText("global", "close")
        )


    fun deleteSlotLock(restaurantId: Int, reservationToken: String) {
        // Runs in its own coroutine and ignores every error, so callers neither wait for the
        // deletion nor see it fail.
        viewModelScope.launch {
            try {
                slotLockUseCase.deleteSlotLock(
                    slotLockId = reservationToken,
                    restaurantId = restaurantId
                )
            } catch (_: Throwable) { /* ignore */ }
        }
    }

    private fun getAvailability(uiModel: UiReserveTablePageContent) {
        viewModelScope.launch {

            _pageState.value = try {
                seamlessAvailability = getSeamlessReservationAvailability(
                    SeamlessReservationAvailabilityRequest(
                        restaurantId = restaurantId,
                        startDateTime = toIsoDateTime(uiModel.selectedDate, uiModel.selectedTime),
                        partySize = uiModel.numberOfGuests
                    )
                )
                seamlessAvailability?.let { availability ->
                    if (availability.timesAvailable.isNotEmpty()) {
                        loadingLiveData.value = false
                        UiState.SuccessState(
                            mapper.updateWithAvailability(
                                uiModel,
                                availability,
                            )
                        )
                    } else {
                        handleNoAvailability(uiModel)
                    }
                } ?: handleNoAvailability(uiModel)

            } catch (exception: Exception) {
                handleNoAvailability(uiModel)
            }
        }
    }

    /**
     * The order matters: the property must load before its content URL is known, and both must
     * load before the existing reservation can pre-fill the form. A failure at any step shows
     * ErrorState.
     */
    fun loadData() {
        viewModelScope.launch {
            try {
                _pageState.value = UiState.LoadingState
                setupAnalytics()

                // await suspends on the repository's Rx Single until it emits or fails.
                domainProperty = propertyRepository.getDomainProperty(propertyCode).await()

                propertyContent =
                    propertyRepository.findPropertyContentBy(
                        propertyCode,
                        domainProperty?.propertyContentUrl ?: ""
                    ).await()

                checkForExistingReservation(propertyCode)
            } catch (exception: Exception) {
                _pageState.value = UiState.ErrorState
            }
        }
    }

    fun lockTimeSlot(onSuccess: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            // The previous lock's deletion is launched, not awaited, so it can still be running
            // while the new lock is created.
            if (request.reservationToken.isNotEmpty()) {
                deleteSlotLock(getRestaurantIdInt(), request.reservationToken)
            }
            try {
                // The flag is set to true while the lock request is in flight and reset to false
                // once it succeeds.
                uiState.value?.let { state ->
                    if (state is UiState.SuccessState) {
                        uiState.value =
                            UiState.SuccessState(state.uiModel.copy(checkAvailabilityClickedOnce = true))
                    }
                }
                val slotLockResponse = slotLockUseCase.createSlotLock(buildSlotLockRequest())
                // The token is stored only while the page is in SuccessState, but onSuccess is
                // called in either case.
                uiState.value?.let { state ->
                    if (state is UiState.SuccessState) {
                        request =
                            request.copy(reservationToken = slotLockResponse.reservationToken)
                        uiState.value =
                            UiState.SuccessState(state.uiModel.copy(checkAvailabilityClickedOnce = false))
                    }
                }
                onSuccess()
            } catch (exception: Exception) {
                // A failed lock puts the page into no-availability mode with the lock error text,
                // then notifies the caller through onError.
                uiState.value?.let { state ->
                    if (state is UiState.SuccessState) {
                        uiState.value = UiState.SuccessState(
                            state.uiModel.copy(
                                shouldHandleNoAvailability = true,
                                noAvailabilityText = textProvider.getText("seamlessReservation", "slotLockError"),
                                checkAvailabilityClickedOnce = false
                            )
                        )
                    }
                }
                onError()
            }
        }
    }
}
