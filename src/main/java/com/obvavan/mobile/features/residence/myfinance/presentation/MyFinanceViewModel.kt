/*
 * Holds the state behind the residence finance screens and drives the backend calls that fill it.
 * The flow runs in this order: loadData fetches the house accounts into a Success state whose
 * per-account activity cache starts empty. loadActivities then fetches one account's activities
 * for a year, caches them in that Success state and passes them to processActivities.
 * filteredItems combines the processed result with the chosen filter type. propertyCode,
 * unitNumber and goldenId must be set before loading, and activity results are kept only while
 * uiState is Success. Documents, remittance info, the on-screen text built in init and the
 * analytics calls each stand apart from that chain.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.features.residence.myfinance.data.ActivityType
import com.obvavan.mobile.features.residence.myfinance.data.FilterType
import com.obvavan.mobile.features.residence.myfinance.data.MyFinanceInformationContentMapper
import com.obvavan.mobile.features.residence.myfinance.data.ProcessedActivities
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.data.activityType
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiHouseAccountActivitiesResponse
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultResiMyFinanceUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetResiMyFinanceUseCase
import com.obvavan.mobile.redesign.serviceMenu.utils.extractErrorMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * The mapper is not stored; it is read only once, in init, to build the text content.
 */
class MyFinanceViewModel(
    mapper: MyFinanceInformationContentMapper,
    private val useCase: GetResiMyFinanceUseCase,
    val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Written only through setPropertyCode. loadActivities fails without it, loadDocuments reports
     * an error without it, and trackPaymentFailure sends nothing without it.
     */
    var propertyCode: String? = null
        private set
    /**
     * Needed by loadData, loadActivities and loadDocuments. loadData returns silently when it is
     * null, while loadActivities reports the missing value through error.
     */
    var unitNumber: String? = null
    /**
     * Read only by loadData, which returns without loading when it is null.
     */
    var goldenId: String? = null
    /**
     * Turns true once the first loadData finishes, whether it succeeded or failed, and nothing
     * sets it back to false.
     */
    var loaded = false
        private set

    fun setPropertyCode(code: String) {
        propertyCode = code
    }

    /**
     * Filled once in init and never changed afterwards.
     */
    private val _content = MutableStateFlow<UiMyFinanceInformationContent?>(null)
    val contentState = _content
    /**
     * Starts as Loading. loadData moves it to Loading again and then to Success or Error. The
     * Success value also holds the activity cache keyed by account and year.
     */
    private val _uiState = MutableStateFlow<MyFinanceUiState>(MyFinanceUiState.Loading)
    val uiState: StateFlow<MyFinanceUiState> = _uiState.asStateFlow()
    /**
     * Hands out the mutable flow itself, so a write through it replaces the whole state, including
     * the cached activities.
     */
    val uiStateFlow: MutableStateFlow<MyFinanceUiState> get() = _uiState
    /**
     * Tracks only the activity fetch in loadActivities, not loadData or the other loads.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    /**
     * Holds only activity-fetch failures. It is cleared when a fetch starts and again when one
     * succeeds.
     */
    private val _error = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> = _error.asStateFlow()
    /**
     * loadRemittanceInfo does not reset this to Loading, so a repeated call leaves the previous
     * result showing until the new one arrives.
     */
    private val _remittanceInfo = MutableStateFlow<RemittanceInfoUiState>(RemittanceInfoUiState.Loading)
    val remittanceInfo: StateFlow<RemittanceInfoUiState> = _remittanceInfo.asStateFlow()
    val remittanceState: MutableStateFlow<RemittanceInfoUiState> get() = _remittanceInfo
    /**
     * Stays Idle until loadDocuments first runs.
     */
    private val _documentsState = MutableStateFlow<DocumentsUiState>(DocumentsUiState.Idle)
    val documents: StateFlow<DocumentsUiState> = _documentsState.asStateFlow()
    val documentsState: MutableStateFlow<DocumentsUiState> get() = _documentsState
    /**
     * Null before the first load and while a fresh activity fetch is running. filteredItems reads
     * an empty list in that case.
     */
    private val _activities = MutableStateFlow<ProcessedActivities?>(null)
    val activities = _activities
    /** The statement (activity) whose document the PDF viewer shows; set by onViewStatementsClicked. */
    private val _paymentResult = MutableStateFlow<Activity?>(null)
    val paymentResult: StateFlow<Activity?> = _paymentResult.asStateFlow()
    /**
     * Put back to ALL by resetFilters and whenever loadActivities switches to another account.
     */
    private val _filterType = MutableStateFlow(FilterType.ALL)
    val filterType = _filterType
    /**
     * The account from the previous loadActivities call, used only to spot an account switch.
     * Because it starts null, the first call never resets the filters.
     */
    private var currentHouseAccountId: String? = null
    /**
     * Starts at the current calendar year. loadActivities fetches whatever year it is given and
     * writes this flow only when it resets on an account switch.
     */
    private val _year = MutableStateFlow(LocalDate.now().year)
    val year = _year
    /**
     * Set by every loadActivities call. loadDocuments needs it to build its request.
     */
    var selectedHouseAccountId: String? = null
    /**
     * Key of the most recent activity request. Replies to older requests are still cached but are
     * not shown.
     */
    private var latestActivitiesKey: String? = null
    /**
     * Serves from the cache when it can; otherwise it clears the shown activities and fetches on
     * viewModelScope. A cache hit is processed at once and leaves isLoading and error untouched.
     */
    fun loadActivities(houseAccountId: String, year: Int?, forceRefresh: Boolean = false) {
        selectedHouseAccountId = houseAccountId
        // A switch to another account resets the filter and the year before anything loads.
        if (currentHouseAccountId != null && currentHouseAccountId != houseAccountId) {
            _filterType.value = FilterType.ALL
            _year.value = LocalDate.now().year
        }
        currentHouseAccountId = houseAccountId

        val state = _uiState.value
        // For example, account "A1" and year 2024 give "A1-2024", and a null year gives "A1-null".
        val cacheKey = "$houseAccountId-$year"
        latestActivitiesKey = cacheKey

        // With forceRefresh set, the cache is skipped and the data is fetched again even if it is
        // already cached.
        if (!forceRefresh) {
            if (state is MyFinanceUiState.Success) {
                val cached = state.activitiesByAccount[cacheKey]

                if (cached != null) {
                    processActivities(cached)
                    return
                }
            }
        }

        // Clearing these first makes the screen show an empty, loading list instead of the
        // previous account's or year's items.
        _activities.value = null
        _error.value = null
        _isLoading.value = true

        viewModelScope.launch {
            runCatching {
                // A missing value throws inside runCatching, so it ends in onFailure and is
                // published through error.
                val code = propertyCode
                    ?: throw IllegalStateException("Property code required for house account activities")

                val unit = unitNumber
                    ?: throw IllegalStateException("Unit number required for house account activities")

                (useCase as DefaultResiMyFinanceUseCase)
                    .api.getResiHouseAccountDetails(code, unit, houseAccountId, year)
            }.onSuccess { response ->
                val currentState = _uiState.value
                // When uiState is not Success, for example because loadData is still running or
                // has failed, the response is neither cached nor shown, yet loading still ends.
                if (currentState is MyFinanceUiState.Success) {
                    val updatedMap = currentState.activitiesByAccount.toMutableMap()
                    updatedMap[cacheKey] = response

                    _uiState.value = currentState.copy(activitiesByAccount = updatedMap)
                    // Suppose a request for 2023 and then one for 2024 are made. If the 2023 reply
                    // arrives last, it is cached under "id-2023" but not processed, so the 2024
                    // items stay on screen.
                    if (latestActivitiesKey == cacheKey) processActivities(response)
                }

                _error.value = null
                _isLoading.value = false
            }.onFailure { e ->
                _error.value = e
                _isLoading.value = false
            }
        }
    }

    /**
     * Returns without changing any state if any of the three identifiers is missing.
     */
    fun loadData() {
        val code = propertyCode ?: return
        val unit = unitNumber ?: return
        val golden = goldenId ?: return

        // Replacing a Success state here throws away every cached account activity.
        _uiState.value = MyFinanceUiState.Loading

        viewModelScope.launch {
            runCatching {
                (useCase as DefaultResiMyFinanceUseCase).api.getResiHouseAccounts(code, unit, golden)
            }.onSuccess { response ->
                loaded = true
                // Each successful reload starts with an empty activity cache, so later
                // loadActivities calls fetch again.
                _uiState.value = MyFinanceUiState.Success(
                    houseAccountsResponse = response,
                    activitiesByAccount = emptyMap()
                )
            }.onFailure { e ->
                loaded = true

                _uiState.value = MyFinanceUiState.Error(e)
            }
        }
    }

    /**
     * The filter sheet applied a type and a year; another year loads that year's activities of the
     * account.
     */
    fun applyFilters(houseAccountId: String?, type: FilterType, year: Int) {
        // The type applies at once through filteredItems. Only a changed year triggers a fetch,
        // and only when an account id is given.
        _filterType.value = type
        if (year != _year.value) {
            _year.value = year
            // No forceRefresh is passed, so switching back to a year already fetched uses the
            // cached copy.
            houseAccountId?.let { loadActivities(it, year) }
        }
    }

    /** Leaving the history page puts the filter and the year back to their defaults. */
    fun resetFilters() {
        // Nothing is reloaded here, so the activities already processed stay shown even if they
        // came from another year.
        _filterType.value = FilterType.ALL
        _year.value = LocalDate.now().year
    }

    /**
     * Depends on selectedHouseAccountId, so loadActivities must have run first.
     */
    fun loadDocuments(contentDistributionId: String) {
        val accountId = selectedHouseAccountId
        val code = propertyCode
        val unit = unitNumber
        // Reports an Error state at once, without a network call, when any detail is missing.
        if (accountId == null || code == null || unit == null) {
            _documentsState.value = DocumentsUiState.Error(
                Exception("Cannot load document: required house account details are not available")
            )
            return
        }

        _documentsState.value = DocumentsUiState.Loading
        viewModelScope.launch {
            runCatching {
                (useCase as DefaultResiMyFinanceUseCase).getDocuments(
                    contentDistributionId = contentDistributionId,
                    propertyCode = code,
                    unitNumber = unit,
                    houseAccountId = accountId
                )
            }.onSuccess { response ->
                _documentsState.value = DocumentsUiState.Success(response)
            }.onFailure { e ->
                _documentsState.value = DocumentsUiState.Error(e)
            }
        }
    }

    /**
     * Keeps the tapped statement for the PDF viewer, then navigates there.
     */
    fun onViewStatementsClicked(activity: Activity, onNavigate: () -> Unit) {
        // The statement is stored before navigating so that the viewer finds it when it opens.
        _paymentResult.value = activity
        onNavigate()
    }

    /** The PDF viewer left the screen: the statement it showed is dropped. */
    fun onPdfViewerDisposed() {
        _paymentResult.value = null
    }

    /**
     * Rebuilds the displayed structure from one response. Dates are ordered newest first by the
     * natural order of their type, with duplicates removed. For example, dates [d1, d2, d1] with
     * d2 newer than d1 become [d2, d1].
     */
    fun processActivities(source: ResiHouseAccountActivitiesResponse) {
        val activitiesList = source.activities.orEmpty()

        // Distinct dates, most recent first
        val dates = activitiesList.mapNotNull { it.date }
            .sortedDescending()
            .distinct()

        // Activities without a date are left out of every output.
        val activitiesWithDates = activitiesList.filter { it.date != null }

        val activitiesByDate = activitiesWithDates
            .groupBy { it.date!! }

        // Keeps a date only when at least one activity on it is not of type STATEMENT and has a
        // non-blank description.
        val datesWithStatements = dates.filter { date ->
            activitiesByDate[date]
                .orEmpty()
                .any {
                    activityType(it) != ActivityType.STATEMENT &&
                        !it.description.isNullOrBlank()
                }
        }

        // Flattens the activities into (date, activity) pairs in newest-first date order, keeping
        // only STATEMENT and PAYMENT types. Other types stay in activitiesByDate but never reach
        // filteredItems.
        val normalizedItems = dates.flatMap { date ->
            activitiesByDate[date]
                .orEmpty()
                .filter {
                    activityType(it) == ActivityType.STATEMENT ||
                        activityType(it) == ActivityType.PAYMENT
                }
                .map { activity -> date to activity }
        }

        val processed = ProcessedActivities(
            activityDates = dates,
            activitiesByDate = activitiesByDate,
            datesWithStatements = datesWithStatements,
            items = normalizedItems
        )
        _activities.value = processed
    }

    /**
     * Recomputes whenever either the activities or the filter type changes. The upstream stays
     * active for 5 seconds after the last collector leaves, and the value starts as an empty list.
     */
    val filteredItems: StateFlow<List<Pair<String, Activity>>> =
        combine(activities, filterType) { rawActivities, type ->
            val items = rawActivities?.items.orEmpty()

            // Because items were already limited to statements and payments, ALL shows exactly
            // those two types.
            items.filter { (_, activity) ->
                when (type) {
                    FilterType.ALL -> true
                    FilterType.STATEMENT -> activityType(activity) == ActivityType.STATEMENT
                    FilterType.PAYMENT -> activityType(activity) == ActivityType.PAYMENT
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyList()
        )

    /**
     * Builds every screen label once at construction. Most are looked up under the resiMyFinance
     * section, and a few come from the error page or credit card sections or from the mcm strings.
     */
    init {
        val textRepo = mapper.textRepository
        val mcm = mapper.mcmString
        _content.value = UiMyFinanceInformationContent(
            // My Finance Screen
            billingAndPayment = textRepo.getText(SECTION, "billingAndPayment"),
            houseAccountDues = textRepo.getText(SECTION, "houseAccountDues"),
            currentBalance = textRepo.getText(SECTION, "currentBalance"),
            paymentMethodOnFile = textRepo.getText(SECTION, "paymentMethodOnFile"),
            sharedAccessWith = textRepo.getText(SECTION, "sharedAccessWith"),
            balanceDue = textRepo.getText(SECTION, "balanceDue"),
            directBill = textRepo.getText(SECTION, "directBill"),
            howToPay = textRepo.getText(SECTION, "howToPay"),
            lastUpdatedOn = textRepo.getText(SECTION, "lastUpdatedOn"),
            viewStatementsAndPaymentHistoryCTA = textRepo.getText(
                SECTION,
                "viewStatementsAndPaymentHistoryCTA"
            ),

            // Resi My Finance Home Screen
            sectionHeaderRecentActivity = textRepo.getText(SECTION, "recentActivity"),
            description = textRepo.getText(SECTION, "description"),
            amount = textRepo.getText(SECTION, "amount"),
            type = textRepo.getText(SECTION, "type"),

            // Resi My Finance Statements and Payment History Screen
            statementsPaymentHistoryTitle = textRepo.getText(SECTION, "statementsAndPaymentHistory"),
            year = textRepo.getText(SECTION, "year"),
            viewStatement = textRepo.getText(SECTION, "viewStatement"),
            allFilters = textRepo.getText(SECTION, "allFilters"),
            reset = textRepo.getText(SECTION, "reset"),
            applyFilter = textRepo.getText(SECTION, "applyFilter"),
            errorTitle = textRepo.getText(ERROR_PAGE_SECTION, "title"),
            errorMessage = textRepo.getText(ERROR_PAGE_SECTION, "message"),
            tryAgain = textRepo.getText(ERROR_PAGE_SECTION, "tryAgainButtonTitle"),

            // My Finance Filter Bottom Sheet
            allType = textRepo.getText(SECTION, "allType"),
            statementType = textRepo.getText(SECTION, "statementType"),
            paymentType = textRepo.getText(SECTION, "paymentType"),
            noRecentActivityHeader = textRepo.getText(SECTION, "noRecentActivityHeader"),
            noRecentActivityDescription = textRepo.getText(SECTION, "noRecentActivityDescription"),
            filterNoDataFound = textRepo.getText(SECTION, "noSearchResultsFound"),

            // My Finance Make a Payment Screen
            makeAPayment = textRepo.getText(SECTION, "makeAPayment"),
            managePaymentMethods = textRepo.getText(SECTION, "managePaymentMethods"),
            enterAmount = textRepo.getText(SECTION, "enterAmount"),
            otherWaysToPay = textRepo.getText(SECTION, "otherWaysToPay"),
            submit = textRepo.getText(SECTION, "submit"),

            // My Finance Payment Success Screen
            successTitle = textRepo.getText(SECTION, "paymentSuccessfulTitle"),
            successText = textRepo.getText(SECTION, "paymentSuccessfulMessage"),
            transactionDetailsText = textRepo.getText(SECTION, "transactionDetails"),
            paymentStatusText = textRepo.getText(SECTION, "status"),
            paymentDateText = textRepo.getText(SECTION, "date"),
            paymentMethodText = mcm.resiMyFinance.paymentMethod(),
            closeCTA = textRepo.getText(SECTION, "closeCTA"),
            tryAgainCTA = textRepo.getText(SECTION, "tryAgainCTA"),
            paymentProcessed = textRepo.getText(SECTION, "paymentProcessed"),
            paymentDeclined = textRepo.getText(SECTION, "paymentDeclined"),

            // My Finance Payment Failure Screen
            errorTitleResiMyFinance = textRepo.getText(SECTION, "paymentFailedTitle"),
            errorMessageResiMyFinance = textRepo.getText(SECTION, "paymentFailedMessage"),
            tryAgain_ = textRepo.getText(SECTION, "changePaymentMethod"),

            // Resi Finance Credit Card bottom sheet
            cvvErrorMessage = textRepo.getText(SECTION, "cvcErrorMessage"),
            expiredText = textRepo.getText(SECTION, "expiredText"),
            addPaymentMethodCta = textRepo.getText(SECTION, "addPaymentMethodCta"),
            cvv = textRepo.getText(CREDIT_CARD_SECTION, "cvc"),
            updateCTA = textRepo.getText(SECTION, "updateCTA"),
            creditCardSubmitErrorMessage = mcm.resiMyFinance.creditCardSubmitErrorMessage(),

            submissionFailedTitle = mcm.resiMyFinance.submissionFailedTitle(),
            submissionFailedText = mcm.resiMyFinance.submissionFailedText(),
            invalidAmount = mcm.resiMyFinance.invalidAmount(),
            amountRequired = mcm.resiMyFinance.amountRequired(),
            goBackCTA = mcm.resiMyFinance.goBackCTA(),
            resiMyFinanceTransactionDetails = mcm.resiMyFinance.transactionBreakdown(),
            resiMyFinanceTransactionDetailsRefunded = mcm.resiMyFinance.paymentRefunded(),
            resiMyFinanceTransactionDetailsStatusRefunded = mcm.resiMyFinance.refunded(),
            resiMyFinanceTransactionDetailsStatusDeclined = mcm.resiMyFinance.declined(),
            resiMyFinanceViewDetailsCTA = mcm.resiMyFinance.viewDetails(),
            paymentMethods = mcm.resiMyFinance.paymentMethods(),
            totalAmount = mcm.resiMyFinance.totalAmount()
        )
    }

    /**
     * Uses the code it is given rather than propertyCode, so it can run before setPropertyCode.
     */
    fun loadRemittanceInfo(code: String) {
        viewModelScope.launch {
            runCatching {
                (useCase as DefaultResiMyFinanceUseCase).api.getResiRemittanceInfo(code)
            }.onSuccess { response ->
                _remittanceInfo.value = RemittanceInfoUiState.Success(response)
            }.onFailure { e ->
                _remittanceInfo.value = RemittanceInfoUiState.Error(e)
            }
        }
    }

    /**
     * Returns without tracking when propertyCode is unset. The property params go in first, so the
     * fixed keys put after them overwrite any keys with the same name.
     */
    fun trackPaymentFailure(screenName: String?, errorDetails: String?) {
        val code = propertyCode ?: return
        val params = mutableMapOf<String, String>().apply {
            putAll(analyticsManager.getPropertyParams())
            put("event_name", "error")
            put("screen_title", "living_house_account_payment_failed")
            put("site_section", "residences")
            put("property_code", code)
            if (!screenName.isNullOrBlank()) put("error_source", screenName)
            // Error details are added only when they are not blank, and they pass through
            // extractErrorMessage first.
            if (!errorDetails.isNullOrBlank()) put("error_detail", errorDetails.extractErrorMessage())
        }
        analyticsManager.trackScreenWithMap("living_house_account_payment_failed", params)
    }

    /**
     * The screen title gets the ":error" suffix only once: "billing" becomes "billing:error",
     * while "billing:error" is kept as it is.
     */
    fun trackError(screenName: String, errorDetail: String?) {
        val code = propertyCode
        val params = mutableMapOf<String, String>().apply {
            putAll(analyticsManager.getPropertyParams())
            val name = if (screenName.endsWith(":error")) screenName else "$screenName:error"
            put("event_name", "error")
            put("screen_title", name)
            put("site_section", "residences")
            put("error_source", "Residence")
            // A null or blank detail is replaced by "Page failed to load" before
            // extractErrorMessage runs.
            put("error_detail", (errorDetail?.takeIf { it.isNotBlank() } ?: "Page failed to load").extractErrorMessage())
            if (!code.isNullOrBlank()) put("property_code", code)
        }
        // With a property code, the event goes through trackEvent with a HashMap copy of the
        // params; without one, it goes through trackEventMap with the map itself.
        if (!code.isNullOrBlank()) {
            analyticsManager.trackEvent("error", code, HashMap(params))
        } else {
            analyticsManager.trackEventMap("error", params)
        }
    }

    /**
     * Section names passed as the first argument to getText in init.
     */
    companion object {
        private const val SECTION = "resiMyFinance"
        private const val ERROR_PAGE_SECTION = "genericErrorPage"
        private const val CREDIT_CARD_SECTION = "creditCard"
    }
}
