/*
 * Loads a reservation's saved pre-arrival preferences and the brand's stay reasons, lets the form
 * screens collect edits, and saves those edits only when they differ from what was saved.
 * `loadData` fills the `lateinit` fields that almost every other method reads, so it must finish
 * with `UiState.Success` before the form is used. The screens write into `preArrivalSelectedData`
 * and drive the shared top bar through `setTopProgress`. `updatePreArrivalPreferences` compares
 * that selection with `preArrivalPreferences`, then sends the update, pushes the new ETA to the
 * reservation, posts an `RxBus` event and tells the host activity where to go. The tracking
 * methods build analytics maps from the same loaded state.
 */
package com.obvavan.mobile.redesign.preArrivalForm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.core.domain.useCase.UpdateReservationEtaUseCase
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.cookieRepository.CookieRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.BookingIdRequest
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.utilities.CookiesType.TRetail
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.kmp.features.legacyBff.model.data.AdditionalGuest
import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences
import com.obvavan.mobile.kmp.features.legacyBff.model.data.StayReason
import com.obvavan.mobile.kmp.features.legacyBff.usecase.BrandStayReasonsRequestUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.GetPreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.UpdatePreArrivalPreferencesUseCase
import com.obvavan.mobile.widget.compose.FSTopBarWithProgressModel
import com.obvavan.mobile.widget.compose.FsTopBarWithProgressStyle
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import kotlin.math.abs

/**
 * Holds one reservation's pre-arrival flow and the analytics built from it.
 */
class PreArrivalFormViewModel(
    private val getReservation: GetReservationUseCase,
    private val updatePreArrivalPreferencesUseCase: UpdatePreArrivalPreferencesUseCase,
    private val bookingFlowRepository: BookingFlowRepository,
    private val cookieRepository: CookieRepository,
    private val getPreArrivalPreferencesUseCase: GetPreArrivalPreferencesUseCase,
    private val brandStayReasonsRequestUseCase: BrandStayReasonsRequestUseCase,
    private val updateReservationEtaUseCase: UpdateReservationEtaUseCase,
    private val dateTimeFormatter: DateTimeFormatter,
    internal val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val getDomainUser: GetDomainUserUseCase,
    private val getDomainReservationsUseCase: GetDomainReservationsByPropertyUseCase,
    internal val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    /**
     * Set in `init`, so `setTopProgress` always has a value to copy; if it were null, the
     * safe-call copy would silently skip the update.
     */
    val topBarModel = MutableLiveData<FSTopBarWithProgressModel>()

    /**
     * These `lateinit` fields are assigned only in `loadData`, and reading any of them before that
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var tRetailBookingId: String
    lateinit var domainReservation: DomainReservation
    /**
     * Starts empty, is replaced by the loaded preferences and then by each save's result, so a
     * second save is compared with the last saved state.
     */
    var preArrivalPreferences: PreArrivalPreferences = PreArrivalPreferences()
    lateinit var availableStayReasons: List<StayReason>
    lateinit var reservations: List<DomainReservation>
    lateinit var domainUser: DomainUser

    /**
     * A null field means the user never touched that part of the form; null fields count as
     * unchanged and are left out of the update type.
     */
    var preArrivalSelectedData: PreArrivalSelectedData =
        PreArrivalSelectedData(
            guestEta = null,
            selectedStayReasonsId = null,
            additionalGuests = null, comments = null
        )

    /**
     * Moves from `Loading` to `Success` or `Error` only through `loadData`.
     */
    val uiState = MutableLiveData<UiState>(UiState.Loading)

    init {
        topBarModel.value =
            FSTopBarWithProgressModel(
                title = "",
                progress = 0.0f,
                showProgress = false,
                topBarStyle = FsTopBarWithProgressStyle.CLOSE_NAVIGATION_TYPE
            )
    }

    /** Updates the shared top bar for the current step; the other fields keep their values. */
    fun setTopProgress(progress: Float, title: String, showProgress: Boolean) {
        topBarModel.value = topBarModel.value?.copy(progress = progress, title = title, showProgress = showProgress)
    }

    /**
     * Uses the reservation's confirmation number, property code and last name. Any result that is
     * not `Resource.Success` gives an empty string rather than an exception, so `loadData` goes on
     * with "" as the id.
     */
    suspend fun getTRetailBookingId(): String {
        val bookingIdRequest = BookingIdRequest(
            bookingReference = domainReservation.confirmationNumber,
            hotelCode = domainReservation.propertyCode,
            surname = domainReservation.lastName
        )

        val tRetailSuccessBookingId =
            bookingFlowRepository.getBookingCustId(bookingIdRequest) as? Resource.Success

        return tRetailSuccessBookingId?.data ?: ""
    }

    fun trackEditArrivalDetails() {
        val trackingMap: HashMap<String, String> = hashMapOf(
            NAME to EDIT_ARRIVAL_DETAILS,
            ARRIVAL_DETAILS_UPDATE_TYPE to getArrivalDetailsUpdateType(),
            UPCOMING_STAY to getUpcomingStay(),
            PROPERTY_CODE to domainReservation.propertyCode,
            STAY_STATUS to inStayStatus(domainReservation),
        ).apply {
            // The stay reason key is added only when at least one selected reason matches an
            // available one.
            val selectedStayReasonsText = getSelectedStayReasonsText()
            if (selectedStayReasonsText.isNotEmpty()) {
                put(STAY_REASON, selectedStayReasonsText)
            }
            put(SCREEN_TITLE, SCREEN_NAME_EDIT_ARRIVAL_DETAILS)
        }
        analyticsManager.trackEventMap(EDIT_ARRIVAL_DETAILS, trackingMap)
    }

    // Keeps only guests with some entered detail, sorted; null when none remain.
    private fun mapAdditionalGuests(additionalGuests: List<AdditionalGuest>?) =
        additionalGuests?.filter { guest ->
            (guest.firstName.isNotEmpty() || guest.lastName.isNotEmpty() || guest.age != 0)
        }?.sortedBy { guest ->
            guest.order
        }.takeIf { it.isNullOrEmpty().not() }

    /**
     * Does nothing when the analytics manager already carries a user type in its property params.
     * A membership of "none" is reported as "member"; any other value is copied as is. Needs
     * `domainUser` from `loadData`.
     */
    fun addUserType(trackingMap: HashMap<String, String>) {
        if (!analyticsManager.getPropertyParams().containsKey(USER_TYPE)) {
            val userType = domainUser.memberships.takeIf { it != NONE } ?: MEMBER
            trackingMap[USER_TYPE] = userType
        }
    }

    fun updatePreArrivalPreferences(
        activityActionCallback: ActivityActionCallback,
        isOpenedFromEdit: Boolean
    ) {
        val mappedAdditionalGuests = mapAdditionalGuests(preArrivalSelectedData.additionalGuests)
        // A null ETA means untouched and gives false. Otherwise the ETA is compared with the saved
        // one, where null counts as "", so a saved null and a selected "" count as unchanged.
        val shouldUpdateGuestEta = preArrivalSelectedData.guestEta?.let {
            (preArrivalPreferences.guestEta ?: "") != it
        } ?: false
        // The reasons are compared as sets, so order and repeats are ignored: [2, 1] against a
        // saved [1, 2] sends nothing.
        val shouldUpdateReasons = preArrivalSelectedData.selectedStayReasonsId?.let { selectedIds ->
            val prevIds = preArrivalPreferences.stayReasonIds?.toSet() ?: emptySet()
            prevIds != selectedIds.toSet()
        } ?: false
        // Only active saved guests are compared, as sets, with the filtered new guests. Because
        // blank guests map to null, clearing every guest alone never counts as a change.
        val shouldUpdateGuests = mappedAdditionalGuests?.let { newGuests ->
            val prevGuestsWithData = preArrivalPreferences.guests?.filter { it.isActive }?.toSet() ?: emptySet()
            prevGuestsWithData != newGuests.toSet()
        } ?: false

        // Nothing differs from the saved preferences, so no request is sent.
        val trimmedComment = preArrivalSelectedData.comments
        // A null comment counts as unchanged, and a saved null comment equals "". The caller still
        // moves on to the next screen.
        if (!shouldUpdateGuestEta && !shouldUpdateReasons && !shouldUpdateGuests &&
            (trimmedComment == null || trimmedComment == (preArrivalPreferences.comments ?: ""))
        ) {
            activityActionCallback.onAction(GoToNextScreenAction)
            return
        }

        // Any exception from the cookie, the update, ETA parsing or the ETA call sends
        // `ErrorAction` instead of navigating, and the later steps are skipped.
        viewModelScope.launch {
            try {
                val additionalGuests = mapAdditionalGuests(preArrivalSelectedData.additionalGuests)
                val cookie = cookieRepository.getCookie(TRetail)

                // The whole selection is sent, null fields included, and the server's reply
                // becomes the new saved state.
                preArrivalPreferences = updatePreArrivalPreferencesUseCase.updatePreArrivalPreferences(
                    cookie = cookie,
                    tRetailBookingId = tRetailBookingId,
                    preferences = PreArrivalPreferences(
                        guestEta = preArrivalSelectedData.guestEta,
                        stayReasonIds = preArrivalSelectedData.selectedStayReasonsId,
                        guests = additionalGuests,
                        comments = preArrivalSelectedData.comments
                    )
                )

                // The returned ETA is parsed as a Joda `DateTime`, formatted as "HH:mm" for the
                // reservation ETA call, and reused for the event.
                val etaString = DateTime(preArrivalPreferences.guestEta ?: "")
                updateReservationEtaUseCase.updateEta(
                    confirmationNumber = domainReservation.confirmationNumber,
                    eta = dateTimeFormatter.formatDateTime(TIME_FORMAT_MM, etaString)
                )

                // Edit analytics fire only after a successful save from the edit entry point.
                if (isOpenedFromEdit) {
                    trackEditArrivalDetails()
                }
                // The event is posted before navigation, with the confirmation number and the
                // parsed ETA.
                RxBus.post(RxEvent.PreArrivalEtaUpdatedRxEvent(domainReservation.confirmationNumber, etaString))
                activityActionCallback.onAction(GoToNextScreenAction)
            } catch (e: Exception) {
                activityActionCallback.onAction(ErrorAction)
            }
        }
    }

    /**
     * Picks the reservation whose arrival is nearest to now, in the past or the future. For
     * example, arrivals 2 days ago and 5 days ahead give the one from 2 days ago. An empty list
     * gives "".
     */
    fun getUpcomingStay(): String {
        val upcomingStayDomainReservation = reservations.minByOrNull {
            abs(it.arrivalDate.millis - DateTime.now().millis)
        }
        return upcomingStayDomainReservation?.let {
            inStayStatus(reservation = it)
        }.orEmpty()
    }

    /**
     * Returns the display names of the available reasons whose id is selected, in the order of
     * `availableStayReasons`, joined by "," with no spaces. A null selection gives "".
     */
    fun getSelectedStayReasonsText(): String {
        return availableStayReasons
            .filter { preArrivalSelectedData.selectedStayReasonsId.orEmpty().contains(it.id) }
            .joinToString(",", transform = { it.displayName })
    }

    /**
     * Lists the fields the user touched (non-null), not the ones that changed, always in this
     * order. For example, an ETA and a comment give "arrival time,special notes". Guests count
     * only if some guest has entered details.
     */
    fun getArrivalDetailsUpdateType(): String {
        val updateTypeList = buildList {
            preArrivalSelectedData.guestEta?.let { add(ARRIVAL_TIME) }
            preArrivalSelectedData.selectedStayReasonsId?.let { add(REASON_FOR_STAY) }
            preArrivalSelectedData.comments?.let { add(SPECIAL_NOTES) }
            mapAdditionalGuests(preArrivalSelectedData.additionalGuests)?.let {
                add(GUEST_DETAILS)
            }
        }
        return updateTypeList.joinToString(",")
    }

    /**
     * The order matters: the reservation must be loaded before `getTRetailBookingId` reads it, the
     * cookie is checked for expiry before it is fetched, and the booking id is needed for the
     * preferences request. Fields assigned before a failure stay set, but the state becomes
     * `Error`, with "" when the exception has no message.
     */
    fun loadData(confirmationNumber: String) {
        viewModelScope.launch {
            try {
                domainReservation = getReservation.executeLocally(confirmationNumber)
                reservations = getDomainReservationsUseCase.getDomainReservations()
                domainUser = getDomainUser.getUser()

                cookieRepository.checkIfCookieExpired(TRetail)
                val tRetailCookie = cookieRepository.getCookie(type = TRetail)

                tRetailBookingId = getTRetailBookingId()

                preArrivalPreferences =
                    getPreArrivalPreferencesUseCase.getPreArrivalPreferences(cookie = tRetailCookie, tRetailBookingId = tRetailBookingId)

                availableStayReasons = brandStayReasonsRequestUseCase.getStayReasons(tRetailCookie)

                uiState.value = UiState.Success
            } catch (e: Exception) {
                uiState.value = UiState.Error(e.message ?: "")
            }
        }
    }

    /**
     * Reads `domainUser`, `reservations` and `domainReservation`, so it needs a completed
     * `loadData`. `addUserType` may add the user type key to the map.
     */
    fun trackScreen(screenName: String) {
        val localeCode = getCurrentLanguageUseCase.execute().localeCode
        val trackingMap = HashMap<String, String>().apply {
            put(PAGE_LANGUAGE, localeCode)
            addUserType(this)
            put(USER_ID, domainUser.profileId)
            put(GOLDEN_ID, domainUser.goldenId)
            put(UPCOMING_STAY, getUpcomingStay())
            put(SITE_SECTION, STAY)
            put(PROPERTY_CODE, domainReservation.propertyCode)
            put(PROPERTY_TYPE, domainReservation.propertyType.name)
            put(STAY_STATUS, inStayStatus(domainReservation))
            put(SCREEN_TITLE, screenName)
        }
        analyticsManager.trackScreenWithMap(screenName, trackingMap)
    }

    /**
     * The analytics keys and values, the "none" membership marker and the "HH:mm" pattern used for
     * the reservation ETA.
     */
    companion object {
        private const val STAY = "stay"
        private const val SCREEN_TITLE = "screen_title"
        private const val UPCOMING_STAY = "upcoming_stay"
        private const val STAY_STATUS = "stay_status"
        private const val PAGE_LANGUAGE = "page_language"
        private const val REASON_FOR_STAY = "reason for stay"
        private const val SPECIAL_NOTES = "special notes"
        private const val GUEST_DETAILS = "guest details"
        private const val USER_TYPE = "user_type"
        private const val USER_ID = "user_id"
        private const val GOLDEN_ID = "golden_id"
        private const val PROPERTY_TYPE = "property_type"
        private const val MEMBER = "member"
        private const val STAY_REASON = "stay_reason"
        private const val NAME = "event_name"
        private const val EDIT_ARRIVAL_DETAILS = "edit_arrival_details"
        private const val ARRIVAL_DETAILS_UPDATE_TYPE = "arrival_details_update_type"
        private const val PROPERTY_CODE = "property_code"
        private const val SCREEN_NAME_EDIT_ARRIVAL_DETAILS = "stay:arrival_details:guests"
        private const val NONE = "none"
        private const val ARRIVAL_TIME = "arrival time"
        private const val SITE_SECTION = "site_section"
        private const val TIME_FORMAT_MM = "HH:mm"
    }

    /**
     * The load state that `uiState` reports; `Error` carries the exception message.
     */
    sealed class UiState {
        data class Error(val error: String?) : UiState()
        data object Loading : UiState()
        data object Success: UiState()
    }
}
