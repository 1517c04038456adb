/*
 * Loads the booking page for one residential facility, exposes it as LiveData, and submits a
 * booking request for it. loadContent collects the page flow and updates the loading, loadError
 * and contentReady flags and pageContent. It also caches the facility, the user and property types
 * and the formatted booked periods in fields. requestBooking and logCommonAreaForm later read
 * those cached fields for the success text and for analytics, so they carry full data only after a
 * page has been collected. bookingResult moves from null to LoadingState, and then to ErrorState
 * or SuccessState.
 */
package com.obvavan.mobile.features.residence.bookFacility

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.extensions.formatDateLong
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiFacility
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.ErrorState
import com.obvavan.mobile.features.residence.LoadingState
import com.obvavan.mobile.features.residence.RequestState
import com.obvavan.mobile.features.residence.SuccessState
import com.obvavan.mobile.features.residence.bookFacility.domain.GetResidenceBookFacilityPageContent
import com.obvavan.mobile.features.residence.bookFacility.domain.ResiAvailableBookingDatesHelper
import com.obvavan.mobile.features.residence.bookFacility.domain.ResiAvailableBookingTimesHelper
import com.obvavan.mobile.features.residence.bookFacility.domain.ResidenceBookFacilityUiMapper
import com.obvavan.mobile.features.residence.bookFacility.model.AvailableDate
import com.obvavan.mobile.features.residence.bookFacility.model.AvailableTime
import com.obvavan.mobile.features.residence.bookFacility.model.UiResidenceBookFacilityPageContent
import com.obvavan.mobile.kmp.utils.facilityBooking.BookingPeriod
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * All state is published with postValue, so observers see a value only after the main thread
 * handles the post, and several quick posts to one LiveData may reach observers as just the last
 * value.
 */
class ResidenceBookFacilityViewModel(
    private val getPageContent: GetResidenceBookFacilityPageContent,
    val mapper: ResidenceBookFacilityUiMapper,
    val availableTimeHelper: ResiAvailableBookingTimesHelper,
    private val textProvider: TextRepository,
    private val analyticsManager: AnalyticsManager,
    val dateTimeFormatter: DateTimeFormatter
) : BaseBindingViewModel() {

    /**
     * Has no value until the first page has been collected successfully.
     */
    val pageContent = MutableLiveData<UiResidenceBookFacilityPageContent>()

    /**
     * These lists are only read here, through getStartTime and getEndTime. They start empty, so
     * those methods return placeholders until the lists are assigned.
     */
    var startTimes: List<AvailableTime> = emptyList()
    var endTimes: List<AvailableTime> = emptyList()

    /**
     * Stays null until a page is collected, and may stay null if the page has no facility. In that
     * case the success text gets an empty name.
     */
    private var facility: ResiFacility? = null
    // Booked periods of the page, in the property's local time, for the free-slot search.
    var items: List<BookingPeriod> = emptyList()
    /**
     * Both types are empty strings until a page is collected, so analytics sent earlier carries
     * empty user_type and property_type.
     */
    private var userType: String = ""
    private var propertyType: String = ""

    /**
     * Starts as true, so the UI shows the loading state even before loadContent is called.
     */
    val loading = MutableLiveData(true)
    val loadError = MutableLiveData(false)
    val contentReady = MutableLiveData(false)
    val submitting = MutableLiveData(false)
    /**
     * A null value means no booking request has been started.
     */
    val bookingResult = MutableLiveData<RequestState?>(null)

    // Without loaded end times, a placeholder on the selected date is returned
    fun getEndTime(selectedDate: AvailableDate, position: Int): AvailableTime {
        // When the list is not empty, position must be a valid index, or the lookup throws
        // IndexOutOfBoundsException.
        if (endTimes.isEmpty()) {
            return AvailableTime(selectedDate.date, "")
        }
        return endTimes[position]
    }

    // Without loaded start times, a placeholder on the selected date is returned
    fun getStartTime(selectedDate: AvailableDate, position: Int): AvailableTime {
        // The same index rule as getEndTime applies here, against startTimes.
        if (startTimes.isEmpty()) {
            return AvailableTime(selectedDate.date, "")
        }
        return startTimes[position]
    }

    fun loadContent(
        ownedPropertyId: String,
        propertyCode: String,
        facilityId: String,
        timezone: String
    ) {
        viewModelScope.launch {
            // onStart resets the flags before each collection. catch handles only failures of the
            // upstream flow, not exceptions thrown inside the collect block.
            getPageContent(ownedPropertyId, propertyCode, facilityId, timezone)
                .onStart {
                    loading.postValue(true)
                    loadError.postValue(false)
                }.catch {
                    // On failure the previous pageContent is left in place, but contentReady is
                    // turned off so it is no longer treated as current.
                    loadError.postValue(true)
                    contentReady.postValue(false)
                    loading.postValue(false)
                }.collect { page ->
                    val property = page.property
                    val widgetInfo = page.termsAndConditions
                    userType = page.userType
                    propertyType = page.propertyType
                    val facilityItem = page.facility
                    // The dates are copied into a new ArrayList, so later changes to
                    // page.availableDates do not reach the posted content.
                    val dateItems = ArrayList(page.availableDates)

                    val attachments = facilityItem?.attachments.orEmpty()
                    val facilityName = facilityItem?.name.orEmpty()
                    val operatingHoursItems =
                        mapper.openingHoursMapper.toOperatingHourItems(page.openHours)
                    val additionalDetail = facilityItem?.location.orEmpty()
                    val displayedCharges = widgetInfo?.displayedChargesText.orEmpty()
                    val termsAndConditionsDescription = widgetInfo?.termsAndConditionsText.orEmpty()
                    // The bordered section shows when both the charges text and the terms text are
                    // non-empty, or when there are attachments. For example, charges "X", empty
                    // terms and no attachments gives false, while the same page with one
                    // attachment gives true.
                    val hasWidget = (!widgetInfo?.displayedChargesText.isNullOrEmpty() &&
                        !widgetInfo?.termsAndConditionsText.isNullOrEmpty()) ||
                        attachments.isNotEmpty()

                    facility = facilityItem
                    // Bookings from every map entry are merged into one list, and their start and
                    // end times are reformatted with the LOCAL_DATE_TIME pattern. Map keys are
                    // dropped, but the original map is still passed on to the UI below.
                    items = page.existingBookings.values.flatten().map {
                        BookingPeriod(
                            dateTimeFormatter.formatDateTime(ResiAvailableBookingDatesHelper.LOCAL_DATE_TIME, it.startDateTime),
                            dateTimeFormatter.formatDateTime(ResiAvailableBookingDatesHelper.LOCAL_DATE_TIME, it.endDateTime)
                        )
                    }
                    // showTimeSelector is true only when at least one available date exists.
                    pageContent.postValue(
                        UiResidenceBookFacilityPageContent(
                            title = facilityName,
                            description = facilityItem?.description.orEmpty(),
                            property = property,
                            operatingHours = operatingHoursItems,
                            location = additionalDetail,
                            chargesDescription = displayedCharges,
                            termsAndConditionsDescription = termsAndConditionsDescription,
                            shouldShowBorderedSection = hasWidget,
                            availableDates = dateItems,
                            openHours = page.openHours,
                            existingBookings = page.existingBookings,
                            existingBookingsList = page.existingBookingsList,
                            showTimeSelector = dateItems.isNotEmpty(),
                            maximumDuration = page.maximumDuration,
                            attachments = attachments
                        )
                    )
                    // These flags are posted after pageContent, so contentReady is only set once
                    // the content post has been queued.
                    contentReady.postValue(true)
                    loadError.postValue(false)
                    loading.postValue(false)
                }
        }
    }

    // Tracks the booking form once its page is shown; the types come from the collected page.
    fun logCommonAreaForm(propertyCode: String) {
        analyticsManager.trackScreenWithData(
            "living_common_area_form",
            propertyCode,
            hashMapOf("user_type" to userType, "property_type" to propertyType)
        )
    }

    fun requestBooking(
        ownedPropertyId: String,
        facilityId: String,
        selectedDate: AvailableDate,
        startTime: AvailableTime,
        endTime: AvailableTime,
        description: String,
        propertyCode: String
    ) {
        viewModelScope.launch {
            // The loading message is posted before the request is made, which replaces any earlier
            // result.
            bookingResult.postValue(LoadingState(textProvider.getPlain("resiBookFacility", "requestLoading")))
            // The request goes through the repository held by the page-content use case, using the
            // raw dateTime values rather than the display strings.
            getPageContent.repository.createFacilityBooking(
                ownedPropertyId = ownedPropertyId,
                facilityId = facilityId,
                selectedDate = selectedDate.date,
                startTime = startTime.dateTime,
                endTime = endTime.dateTime,
                description = description
            ).catch {
                // Only this localized error text is shown, and the thrown exception itself is not
                // surfaced.
                bookingResult.postValue(
                    ErrorState(
                        errorMessage = textProvider.getPlain("resiBookFacility", "requestError")
                    )
                )
            }.collect { response ->
                val title = textProvider.getPlain("resiBookFacility", "requestSuccessfulTitle")
                // For display times "10:00" and "11:00", this gives "10:00 - 11:00".
                val requestTime = startTime.displayTime + " - " + endTime.displayTime
                // The {name}, {date} and {time} placeholders in the localized text are filled with
                // the cached facility name, the display date and the time range.
                val successDescription = textProvider.getPlain(
                    "resiBookFacility",
                    "requestSuccessfulDescription",
                    mapOf(
                        "{name}" to (facility?.name.orEmpty()),
                        "{date}" to selectedDate.displayDate,
                        "{time}" to requestTime
                    )
                )
                bookingResult.postValue(
                    SuccessState(
                        title = title,
                        description = successDescription
                    )
                )

                // The submit event is tracked only on success, after SuccessState has been posted.
                // It reuses the cached types and facility name.
                analyticsManager.trackScreenWithData(
                    "living_common_area_submit",
                    propertyCode,
                    hashMapOf(
                        "form_name" to "residence_request",
                        "event_name" to "form_submit," + "residence_request",
                        "residence_request_type" to "book a facility",
                        "residence_request_detail" to (facility?.name ?: ""),
                        "user_type" to userType,
                        "property_type" to propertyType
                    )
                )
            }
        }
    }
}
