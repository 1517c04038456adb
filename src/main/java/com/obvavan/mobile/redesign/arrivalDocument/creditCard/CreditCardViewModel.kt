/*
 * Holds the credit card screen's state: the page model in uiState, the latest entries in
 * cardDetails and a flag for whether every field is filled. The screen passes each edit to
 * updateCardDetails and calls validateCardInput on submit. After one failed validation, every
 * later edit is re-validated once typing pauses for 500 ms. The extension functions in this
 * package load, save and track the screen through the internal fields declared here.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.core.data.countries.CountryRepository
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.extensions.endOfMonth
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.creditcard.CreditCardUseCase
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.utils.isValidCardNumber
import com.obvavan.mobile.redesign.voyage.TopBarData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * creditCardDetails picks the mode: null opens an editable form, and a value opens a read-only
 * summary (see setCardInputState).
 */
class CreditCardViewModel(
    internal val confirmationNumber: String,
    internal val acceptedCreditCards: List<String>,
    internal val creditCardDetails: UiCreditCardDetails?,
    textRepository: TextRepository,
    internal val mapper: CreditCardPageMapper,
    internal val countryRepository: CountryRepository,
    private val formatter: DateTimeFormatter,
    internal val creditCardUseCase: CreditCardUseCase,
    internal val getDomainProperty: GetDomainPropertyUseCase,
    internal val getReservationUseCase: GetReservationUseCase,
    internal val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase,
    internal val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    companion object {
        /**
         * Quiet period after the last edit before a scheduled re-validation runs.
         */
        private const val VALIDATION_DELAY_MILLIS = 500L
    }

    val title = MutableStateFlow(textRepository.getText("creditCard", "title"))
    /**
     * The same object as title, exposed under a read-only type, so writes to title still reach its
     * collectors.
     */
    val titleFlow: StateFlow<String> = title

    internal val uiState = MutableStateFlow<UiState>(UiState.LoadingState)
    val uiStateFlow = uiState.asStateFlow()

    private val isFormValid = MutableStateFlow(false)
    val isFormValidFlow = isFormValid.asStateFlow()

    /**
     * Assigned only by setCardInputState; saveCreditCard reads it, so reading it before that load
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var countries: List<Country>
    /**
     * Latest form values from updateCardDetails; validateCardInput and saveCreditCard read from
     * here, not from the page model.
     */
    internal var cardDetails = UiCreditCardDetails()
    // Set after a failed validation so that further edits are re-validated
    private var validationScheduled: Boolean = false
    private var validationJob: Job? = null
    val topBarData = MutableStateFlow(TopBarData())

    fun showSubmitError() {
        // Analytics runs in its own coroutine, so the error state below is set at once, without
        // waiting for the reservation lookup.
        viewModelScope.launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(confirmationNumber, "")?.let {
                it.reservationAnalyticsParams()
            }
            mutableMapOf<String, String?>().apply {
                reservation?.let { reservationData -> putAll(reservationData) }
                put("event_name", "error")
                put("form_name", "App - Yacht: Credit Card Details")
                put("screen_title", "yacht:arrival_checklist:credit_card_details:error")
                put("error_source", "yacht")
                put("error_detail", "error")
                analyticsManager.trackEvent("error", this)
            }
        }
        val textRepository = mapper.textRepository
        uiState.value = UiState.SubmitErrorState(
            title = textRepository.getText("creditCard", "submitErrorTitle"),
            description = textRepository.getText("creditCard", "submitErrorMessage"),
            contactText = textRepository.getText("global", "chatWithUsCTA").uppercase(Locale.ROOT),
            bottomButtonText = textRepository.getText("global", "close").uppercase(Locale.ROOT)
        )
    }

    fun updateCardDetails(newCardDetails: UiCreditCardDetails) {
        cardDetails = newCardDetails
        // Debounce: with edits at 0 and 200 ms, the first job is cancelled and a single validation
        // runs at 700 ms.
        if (validationScheduled) {
            validationJob?.cancel()
            validationJob = launch {
                delay(VALIDATION_DELAY_MILLIS)
                validateCardInput()
            }
        }
        // Only checks that all six fields are non-empty; format rules are left to
        // validateCardInput, which does not look at country.
        isFormValid.value = cardDetails.run {
            number.isNotEmpty() && expDate.isNotEmpty() && cvc.isNotEmpty() &&
                    name.isNotEmpty() && country.isNotEmpty() && postalCode.isNotEmpty()
        }
    }

    fun validateCardInput(): Boolean {
        // Precondition: uiState must hold CardInputState, or this cast throws ClassCastException.
        val initialState = (uiState.value as UiState.CardInputState).data
        val validCardNumber = cardDetails.number.trim().isValidCardNumber()
        // A value shorter than four characters, or one that fails to parse as MMyy, is invalid; a
        // card stays valid through the end of its expiry month.
        val validExpDate = cardDetails.expDate.takeIf { it.length >= 4 }?.let {
            try {
                formatter.parseDateTimeWithPattern(it, "MMyy").endOfMonth().isAfterNow
            } catch (error: Exception) {
                false
            }
        } ?: false
        val validCvc = cardDetails.cvc.length >= 3
        // A blank name of any length fails, and so does a one-character name.
        val validName = cardDetails.name.isNotBlank() && cardDetails.name.length >= 2
        val validPostalCode = cardDetails.postalCode.isNotEmpty()
        val newState = initialState.copy(
            showNumberError = !validCardNumber,
            showExpDateError = !validExpDate,
            showCvcError = !validCvc,
            showNameError = !validName,
            showPostalCodeError = !validPostalCode,
        )
        // Every error flag is rewritten on each call, so fields that have been fixed clear their
        // error.
        uiState.value = UiState.CardInputState(newState)
        val isValid = validCardNumber && validExpDate && validCvc && validName && validPostalCode
        // A later success does not reset validationScheduled, so re-validation on edit stays on
        // once it has started.
        if (!isValid) {
            validationScheduled = true
        }
        return isValid
    }

}
