/*
 * Loads a yacht reservation's arrival checklist and turns it into screen state, snackbar state and
 * a loading flag for the view. Control starts in init: loadData asks the use case to fetch the
 * checklist, while observeChecklist collects the repository's checklist flow and passes each new
 * list to handleChecklist. handleChecklist is the only place that publishes UiState.Success; it
 * also refreshes the cached steps, the guest items, the credit card step details and the selected
 * card. Loading failures set UiState.Error. Saved-step confirmations go through updateSnackbar,
 * which shows a message after a short delay and hides it a few seconds later.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistItemDetail
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistCreditCardData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistEmergencyContactData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistIdentityVerificationData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStep
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffYachtRepository
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentUiModel
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestItem
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Holds checklist state for one reservation, identified by confirmationNumber, for as long as the
 * view model lives.
 */
class ArrivalChecklistViewModel(
    internal val confirmationNumber: String,
    private val textRepository: TextRepository,
    private val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase,
    private val arrivalChecklistUiMapper: ArrivalChecklistUiMapper,
    private val guestMapper: ArrivalChecklistGuestMapper,
    internal val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val getReservationUseCase: GetReservationUseCase,
    private val getReservationStateUseCase: GetReservationStateUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    /**
     * Filled from the checklist only when the credit card step is completed and its first guest
     * carries card data. Because it is a public var, the screen can also set it.
     */
    var selectedCreditCard: CreditCard? = null

    // Cached data from getYachtArrivalChecklistUseCase
    private var arrivalChecklistSteps: List<ArrivalChecklistStep>? = null

    /** The last checklist steps loaded, empty before the first load. */
    val rawChecklistSteps: List<ArrivalChecklistStep> get() = arrivalChecklistSteps.orEmpty()

    /** The card types the credit card step accepts. */
    val acceptedCreditCards: List<String> get() = stepItems.map { it.value }

    /**
     * Starts as Loading. Only loadData (Loading or Error) and handleChecklist (Success) write it
     * here.
     */
    @JvmField internal val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Read once at construction, so it does not refresh when the checklist reloads.
     */
    val title: String = textRepository.getText("arrivalChecklist", "title")

    /**
     * Rebuilt on every checklist emission, with one entry per distinct guestId from the identity
     * and emergency contact steps.
     */
    var guestItems: List<ArrivalDocumentGuestItem> = emptyList()
        private set
    /**
     * Details of the credit card step, which acceptedCreditCards maps to their values. It is
     * emptied when that step has no details, and kept unchanged when the step is missing.
     */
    var stepItems: List<ArrivalChecklistItemDetail> = emptyList()
        private set

    /**
     * Starts hidden with an empty message; the copies below change only message and show.
     */
    private val _topSnackBar = MutableStateFlow(UiTopSnackBarModel("", false))
    val topSnackBar: StateFlow<UiTopSnackBarModel> = _topSnackBar.asStateFlow()

    /**
     * This code only ever sets it to false, either after a Success is published or after a load
     * error.
     */
    @JvmField internal val _showLoadingScreen = MutableStateFlow(false)
    val showLoadingScreen: StateFlow<Boolean> = _showLoadingScreen.asStateFlow()

    /**
     * Both calls launch coroutines, so the fetch and the collection run concurrently. The result
     * reaches the UI only through the collected flow, not through loadData itself.
     */
    init {
        loadData()
        observeChecklist()
    }

    /**
     * Reaches the repository by casting to the default use case and repository classes, so any
     * other injected implementation fails here. filterNotNull skips the empty starting value, and
     * distinctUntilChanged skips a list equal to the previous one, so the same steps are not
     * mapped twice.
     */
    private fun observeChecklist() {
        launch { // Collect any arrivalChecklist updates from repository
            ((getYachtArrivalChecklistUseCase as DefaultGetYachtArrivalChecklistUseCase).bffYachtRepository as DefaultBffYachtRepository)
                .arrivalChecklists
                .filterNotNull()
                .distinctUntilChanged()
                .collect { handleChecklist(it) }
        }
    }

    /**
     * Resets the state to Loading and triggers a fetch whose result is not used directly; success
     * is observed through observeChecklist. Any exception, including a failed cast, turns into
     * Error and hides the loading screen.
     */
    fun loadData() {
        _uiState.value = UiState.Loading
        launch {
            try {
                (getYachtArrivalChecklistUseCase as DefaultGetYachtArrivalChecklistUseCase)
                    .invoke(confirmationNumber)
            } catch (e: Exception) {
                _uiState.value = UiState.Error
                _showLoadingScreen.value = false
            }
        }
    }

    /**
     * Maps one checklist snapshot to all UI fields. Steps are looked up by type, so the order of
     * the list does not matter.
     */
    private suspend fun handleChecklist(checklistSteps: List<ArrivalChecklistStep>) {
        // cache the latest steps
        arrivalChecklistSteps = checklistSteps
        // Only the first credit card step counts. When it is completed, the first guest's card
        // data becomes a display-only card with "***" as the CVC and empty expiry, country and
        // post code.
        checklistSteps.find { it.step == ArrivalChecklistStepType.CREDIT_CARD_CAPTURE }?.let {
            stepItems = it.details ?: emptyList()
            if (it.isCompleted) {
                val guest = it.guests.firstOrNull()?.checklistData
                if (guest is ArrivalChecklistCreditCardData) {
                    selectedCreditCard = CreditCard(
                        nameOnCard = guest.nameOnCard,
                        cardNumber = StringBuilder(guest.obfuscatedCardNumber),
                        cardCVC = StringBuilder("***"),
                        expiredAt = "",
                        country = "",
                        postCode = "",
                        address = null
                    )
                }
            }
        }

        // Used only to decide whether optional steps show the "locked until later" text.
        val reservation = getReservationUseCase.executeLocally(confirmationNumber)
        val reservationState: ReservationState = getReservationStateUseCase.execute(reservation)
        // Only these two step types feed the guest list; card, ETA and other steps are ignored
        // here.
        val guests = checklistSteps
            .filter {
                it.step == ArrivalChecklistStepType.IDENTITY_VERIFICATION ||
                    it.step == ArrivalChecklistStepType.EMERGENCY_CONTACT_CAPTURE
            }
            .flatMap { it.guests }

        // Example: guest G1 appears in both the identity step (verified) and the emergency step
        // (not verified). G1 becomes one item, built from the first entry's name, with done false,
        // because all of its entries must be verified.
        guestItems = guests
            .groupBy { it.guestId }
            .map { (guestId, guests) ->
                val guest = guests.first()

                // Takes the first entry of each data type among the guest's entries, so duplicate
                // entries beyond the first are ignored.
                val document = guests.firstNotNullOfOrNull { it.checklistData as? ArrivalChecklistIdentityVerificationData }
                val emergency = guests.firstNotNullOfOrNull { it.checklistData as? ArrivalChecklistEmergencyContactData }
                ArrivalDocumentGuestItem(
                    id = guestId,
                    name = "${guest.firstName} ${guest.lastName}",
                    done = guests.all { it.isVerified },
                    document = document?.let {
                        // If any one of the eight fields is null, return@let makes the whole
                        // document null rather than partly filled.
                        ArrivalDocumentUiModel(
                            firstName = it.firstName ?: return@let null,
                            lastName = it.lastName ?: return@let null,
                            gender = it.gender ?: return@let null,
                            documentNumber = it.documentNumber ?: return@let null,
                            expiryDate = it.expiryDate ?: return@let null,
                            issueDate = it.issueDate ?: return@let null,
                            placeOfIssue = it.placeOfIssue ?: return@let null,
                            nationality = it.nationality ?: return@let null
                        )
                    },
                    emergencyContact = emergency?.let {
                        ArrivalChecklistGuestMapper.toEmergencyContactUiModel(it)
                    }
                )
            }

        // Any state other than these three, including states before arrival, counts as upcoming.
        val isUpcomingReservation = reservationState !in setOf(
            ReservationState.DURING_STAY,
            ReservationState.CHECK_OUT_OPEN,
            ReservationState.CHECKED_OUT
        )

        // If two steps share a type, associateBy keeps the last one.
        val statusMap = checklistSteps.associateBy { it.step }

        // Identity and credit card use ?.let, so their items are left out when the step is absent.
        // ETA and emergency contact use .let and always appear; when absent they are not done and
        // are enabled.
        val identityVerification = statusMap[ArrivalChecklistStepType.IDENTITY_VERIFICATION]?.let { step ->
            CheckListItem(
                title = arrivalChecklistUiMapper.localize("arrivalDocument"),
                description = arrivalChecklistUiMapper.localize("arrivalDocumentDescription"),
                disabledDescription = if (step.isOptional && isUpcomingReservation)
                    arrivalChecklistUiMapper.localize("stepLockedUntilLater").uppercase()
                else "",
                icon = CheckListItemIcon.DOCUMENT,
                isDone = step.isCompleted,
                enabled = !step.isOptional,
                action = ArrivalDocumentAction
            )
        }

        // With no ETA step, step is null, so isDone is false, enabled is true and
        // disabledDescription is empty.
        val etaCapture = statusMap[ArrivalChecklistStepType.ETA_CAPTURE].let { step ->
            CheckListItem(
                title = arrivalChecklistUiMapper.localize("arrivalTimeTitle"),
                description = arrivalChecklistUiMapper.localize("arrivalTimeDescription"),
                disabledDescription = if (step?.isOptional == true && isUpcomingReservation)
                    arrivalChecklistUiMapper.localize("stepLockedUntilLater").uppercase()
                else "",
                icon = CheckListItemIcon.ARRIVAL_TIME,
                isDone = step?.isCompleted == true,
                enabled = step?.isOptional != true,
                action = ArrivalTimeAction
            )
        }

        val emergencyContact = statusMap[ArrivalChecklistStepType.EMERGENCY_CONTACT_CAPTURE].let { step ->
            CheckListItem(
                title = arrivalChecklistUiMapper.localize("emergencyContactTitle"),
                description = arrivalChecklistUiMapper.localize("emergencyContactDescription"),
                disabledDescription = if (step?.isOptional == true && isUpcomingReservation)
                    arrivalChecklistUiMapper.localize("stepLockedUntilLater").uppercase()
                else "",
                icon = CheckListItemIcon.EMERGENCY_CONTACT,
                isDone = step?.isCompleted == true,
                enabled = step?.isOptional != true,
                action = EmergencyContactAction
            )
        }

        val creditCard = statusMap[ArrivalChecklistStepType.CREDIT_CARD_CAPTURE]?.let { step ->
            CheckListItem(
                title = arrivalChecklistUiMapper.localize("creditCardInformation"),
                description = arrivalChecklistUiMapper.localize("creditCardInformationDocument"),
                disabledDescription = if (step.isOptional && isUpcomingReservation)
                    arrivalChecklistUiMapper.localize("stepLockedUntilLater").uppercase()
                else "",
                icon = CheckListItemIcon.CREDIT_CARD,
                isDone = step.isCompleted,
                enabled = !step.isOptional,
                action = CreditCardAction
            )
        }

        // listOfNotNull drops the missing identity or credit card item, so the total can be 2, 3
        // or 4.
        val listItems = listOfNotNull(identityVerification, etaCapture, emergencyContact, creditCard)
        val totalCount = listItems.count()
        // Counts distinct done items under CheckListItem equality. Example: identity done, ETA not
        // done, emergency done, card step absent gives 2 completed out of 3, and progressText
        // "2/3" followed by the localized "completed".
        val completed = listItems.asSequence().filter { it.isDone }.toSet().size

        // Build stable UI models
        val checkListTitle = arrivalChecklistUiMapper.localize("listDescription")
        val mainActionText = arrivalChecklistUiMapper.localize("viewBookingDetails")
        val headerTitle = arrivalChecklistUiMapper.localize("generateBoardingPass")
        val headerText = arrivalChecklistUiMapper.localize("bookingInformationDescription")

        val progress = CheckListProgress(
            completed = completed,
            total = totalCount,
            progressText = "$completed/$totalCount ${arrivalChecklistUiMapper.localize("completed")}"
        )

        // The copy keeps the published list from changing if listItems is touched later.
        val checklistItems = ImmutableList.copyOf(listItems)

        // Built like the ETA item but placed in the booking section, so it never counts toward
        // progress.
        val healthQuestionnaire = statusMap[ArrivalChecklistStepType.HEALTH_QUESTIONNAIRE_CAPTURE].let { step ->
            CheckListItem(
                title = arrivalChecklistUiMapper.localize("healthQuestionnaireTitle"),
                description = arrivalChecklistUiMapper.localize("healthQuestionnaireDescription"),
                disabledDescription = if (step?.isOptional == true && isUpcomingReservation)
                    arrivalChecklistUiMapper.localize("stepLockedUntilLater").uppercase()
                else "",
                icon = CheckListItemIcon.HEALTH_QUESTIONNAIRE,
                isDone = step?.isCompleted == true,
                enabled = step?.isOptional != true,
                action = HealthQuestionnaireAction
            )
        }

        // The boarding pass is available unless the step exists and is optional; a missing step
        // counts as available. isDone and disabledDescription are left at their defaults.
        val boardingPass = statusMap[ArrivalChecklistStepType.BOARDING_PASS].let { step ->
            val isBoardingPassAvailable: Boolean = step?.isOptional != true

            val buttonReason: String =
                if (isBoardingPassAvailable) "" else arrivalChecklistUiMapper.localize("boardingPassNotAvailableYet")
            val buttonLabel = arrivalChecklistUiMapper.localize("generateBoardingPass")

            CheckListItem(
                title = buttonLabel,
                description = buttonReason,
                icon = CheckListItemIcon.BOARDING_PASS,
                enabled = isBoardingPassAvailable,
                action = GenerateBoardingPassAction
            )
        }

        // Always shown as done and enabled, whatever the checklist says.
        val viewBookingDetails = CheckListItem(
            title = arrivalChecklistUiMapper.localize("viewBookingDetails"),
            description = "",
            icon = CheckListItemIcon.BOOKING_DETAILS,
            isDone = true,
            enabled = true,
            action = ViewBookingDetailsAction
        )

        val bottomBarTitle = arrivalChecklistUiMapper.localize("bookingResponsibilityAlert")
        // The order of the booking section is fixed: boarding pass, then health questionnaire,
        // then booking details.
        val checklistSectionItems = ImmutableList.of(boardingPass, healthQuestionnaire, viewBookingDetails)

        // Replaces any earlier Loading, Error or Success with a fully rebuilt content object.
        _uiState.value = UiState.Success(
            UiArrivalChecklistContent(
                subtitle = checkListTitle,
                viewYourBooking = mainActionText,
                generateBoardingPass = headerTitle,
                bookingInformationDescription = headerText,
                bookingInformationLongDescription = bottomBarTitle,
                progress = progress,
                checkListItems = checklistItems,
                bookingInfoItems = checklistSectionItems
            )
        )

        _showLoadingScreen.value = false
    }

    /**
     * Builds the screen parameters in a coroutine, so tracking does not block the caller.
     */
    fun trackArrivalCheckListScreen() {
        launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(confirmationNumber, "")
            val screenTitle = "yacht:arrival_checklist"
            val baseParams = mutableMapOf<String, String>("screen_title" to screenTitle)

            // putAll overwrites keys, so a "screen_title" entry in the reservation map would
            // replace the value set above. With no reservation or no params, only the screen title
            // is sent.
            reservation?.let { res ->
                res.reservationAnalyticsParams()?.let { reservationMap ->
                    baseParams.putAll(reservationMap)
                }
            }
            analyticsManager.trackScreenWithMap("yacht:arrival_checklist", baseParams.toMap())
        }
    }

    fun onSnackBarDismissed() {
        _topSnackBar.value = _topSnackBar.value.copy(show = false)
    }

    /**
     * Each call launches its own coroutine. A later call can show a new message that an earlier
     * call's 4-second timer then hides.
     */
    fun updateSnackbar(type: ArrivalChecklistStepType?, show: Boolean) {
        launch {
            // Waits half a second before changing the snackbar.
            delay(500)

            val message = when (type) {
                ArrivalChecklistStepType.EMERGENCY_CONTACT_CAPTURE ->
                    textRepository.getText("arrivalChecklist", "emergencyContactHasBeenSaved")
                ArrivalChecklistStepType.ETA_CAPTURE ->
                    textRepository.getText("arrivalChecklist", "arrivalTimeHasBeenSaved")
                ArrivalChecklistStepType.CREDIT_CARD_CAPTURE ->
                    textRepository.getText("creditCard", "cardUpdated")
                else -> ""
            }

            // A null type, or any step type without a saved message, leaves the snackbar
            // untouched.
            if (message.isEmpty()) return@launch

            _topSnackBar.value = _topSnackBar.value.copy(
                message = message,
                show = show
            )

            // With show true, the message stays visible for about four seconds. The message text
            // is kept, and only show is cleared.
            delay(4000L)
            _topSnackBar.value = _topSnackBar.value.copy(
                show = false
            )
        }
    }
}
