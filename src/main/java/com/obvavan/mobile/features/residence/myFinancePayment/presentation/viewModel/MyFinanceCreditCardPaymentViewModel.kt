/*
 * Holds the state of a credit-card form for adding or editing a payment method and exposes it as
 * one StateFlow, which every method replaces with an edited copy. On creation it loads the country
 * list and resolves the form's country. updateCardDetails fills the form from an existing card.
 * The field setters change one value, recompute whether submit is enabled and schedule a debounced
 * validation. submitPaymentMethod validates synchronously and then calls the submit use case and
 * sends analytics; submit and delete both sort failures into network errors or message errors.
 * retryLastOperation relies on lastOperation, which submit and delete set before they launch their
 * work.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.inroomdining.presentation.buildAnalyticsParams
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProviderImpl
import com.obvavan.mobile.features.residence.myFinancePayment.data.validateCardNumber
import com.obvavan.mobile.features.residence.myFinancePayment.data.validateCvv
import com.obvavan.mobile.features.residence.myFinancePayment.data.validateExpiryDate
import com.obvavan.mobile.features.residence.myFinancePayment.data.validateName
import com.obvavan.mobile.features.residence.myFinancePayment.data.validatePostalCode
import com.obvavan.mobile.features.residence.myFinancePayment.domain.DeletePaymentMethodUseCase
import com.obvavan.mobile.features.residence.myFinancePayment.domain.LoadCountriesUseCase
import com.obvavan.mobile.features.residence.myFinancePayment.domain.PaymentMethodSubmissionException
import com.obvavan.mobile.features.residence.myFinancePayment.domain.SubmitPaymentMethodUseCase
import com.obvavan.mobile.features.residence.myFinancePayment.domain.ValidateCreditCardUseCase
import com.obvavan.mobile.features.residence.myFinancePayment.domain.models.CardDetails
import com.obvavan.mobile.features.residence.myFinancePayment.domain.models.FieldErrors
import com.obvavan.mobile.features.residence.myFinancePayment.domain.models.ValidationResult
import com.obvavan.mobile.redesign.serviceMenu.utils.extractErrorMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * propertyCode and isResidence are read only when a submission finishes, so they must be set
 * before the result arrives to pick the right analytics event shape.
 */
class MyFinanceCreditCardPaymentViewModel(
    private val validateCreditCardUseCase: ValidateCreditCardUseCase,
    private val loadCountriesUseCase: LoadCountriesUseCase,
    private val submitPaymentMethodUseCase: SubmitPaymentMethodUseCase,
    private val deletePaymentMethodUseCase: DeletePaymentMethodUseCase,
    private val formatter: DateTimeFormatter,
    private val textProvider: MyFinancePaymentTextProviderImpl,
    val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Every write replaces the whole state through copy, so any field that a copy does not name
     * keeps its previous value.
     */
    private val _formState = MutableStateFlow(MyFinancePaymentFormState())
    val formState: StateFlow<MyFinancePaymentFormState> = _formState.asStateFlow()

    private var validationFailed = false
    /**
     * Holds the pending debounced validation; edits, updateCardDetails and resetCardDetails cancel
     * it, so at most one is waiting.
     */
    private var validationJob: Job? = null
    /**
     * Stays empty until loading succeeds, so updateCardDetails called before that keeps a country
     * code as it came; the list is also passed to the submit use case.
     */
    private var countries: List<Country> = emptyList()
    /**
     * Used as the fallback for an empty country in updateCardDetails and resetCardDetails; it
     * stays empty until the countries load.
     */
    private var countryName: String = "" // default country name from the loaded countries
    /**
     * An empty id means add mode: deletePaymentMethod does nothing, and the analytics report an
     * add instead of an edit.
     */
    private var cardId: String = ""
    /**
     * Set just before a submit or delete launches, and returned to NONE only by resetCardDetails,
     * so a retry repeats the most recent operation that got past its checks.
     */
    private var lastOperation: LastOperation = LastOperation.NONE
    /**
     * Repeated updateCardDetails calls with the same id return early, so edits already typed into
     * the form are not overwritten; resetCardDetails clears this so the same card can be loaded
     * again.
     */
    private var lastCardId: String? = null // Кэш последнего отработанного cardId
    var propertyCode: String? = null
    var isResidence = false

    private enum class LastOperation { NONE, SUBMIT, DELETE }

    init {
        // Load countries asynchronously
        viewModelScope.launch {
            // load countries
            val result = runCatching { loadCountriesUseCase() }

            result.onSuccess { data ->
                countries = data.countries
                countryName =  data.defaultCountryName // default

                // A two-letter upper-case code is resolved to its country name; an empty country takes the default
                val currentCountry = _formState.value.cardDetails.country
                // Example: "US" becomes the mName of the entry whose mCode is "US", or stays "US"
                // if no entry matches; "us", "USA" or a full name is kept as typed.
                val resolvedCountry = when {
                    currentCountry.isEmpty() -> data.defaultCountryName
                    currentCountry.length == 2 && currentCountry.all { it.isUpperCase() } ->
                        data.countries.find { it.mCode == currentCountry }?.mName ?: currentCountry
                    else -> currentCountry
                }

                // The state receives the list of names from data.countryNames, not the Country
                // objects kept in the countries field.
                _formState.value = _formState.value.copy(
                    cardDetails = _formState.value.cardDetails.copy(country = resolvedCountry),
                    countries = data.countryNames
                )

                hideLoading()
            }.onFailure {
                // On error leave the country list empty
                _formState.value = _formState.value.copy(
                    countries = emptyList()
                )
            }
        }
    }

    /**
     * SocketTimeoutException, UnknownHostException and ConnectException all extend IOException, so
     * any IOException counts as a network error. Other throwables are judged by their message,
     * compared in lower case: "Connection reset" gives true, and a null message becomes "" and
     * gives false.
     */
    private fun isNetworkError(throwable: Throwable): Boolean {
        return when (throwable) {
            is SocketTimeoutException,
            is UnknownHostException,
            is ConnectException,
            is IOException -> true
            else -> {
                val message = throwable.message?.lowercase() ?: ""
                // Check specific network related error messages
                message.contains("network") ||
                message.contains("connection") ||
                message.contains("timeout") ||
                message.contains("unable to resolve host") ||
                message.contains("no internet")
            }
        }
    }

    /**
     * Only the message errors are cleared; networkError and the per-field errors stay as they are.
     */
    fun clearErrors() {
        _formState.value = _formState.value.copy(
            submissionError = null,
            deletionError = null
        )
    }

    /**
     * Repeats the submission or deletion that failed (the network error screen's retry); the
     * network error is cleared first, so the form shows again while it runs.
     */
    fun retryLastOperation() {
        _formState.value = _formState.value.copy(networkError = null)
        when (lastOperation) {
            LastOperation.SUBMIT -> submitPaymentMethod()
            LastOperation.DELETE -> deletePaymentMethod()
            // After a reset, or before any submit or delete, a retry only clears the network
            // error.
            LastOperation.NONE -> Unit
        }
    }

    fun deletePaymentMethod() {
        // In add mode there is nothing to delete; lastOperation and the loading flag stay
        // untouched.
        if (cardId.isEmpty()) return

        lastOperation = LastOperation.DELETE
        // The loading flag is set before the coroutine starts, so the UI shows progress right
        // away.
        _formState.value = _formState.value.copy(isLoading = true)

        viewModelScope.launch {
            runCatching {
                deletePaymentMethodUseCase(cardId)
            }.onSuccess {
                // Mark deletion as done
                _formState.value = _formState.value.copy(
                    isLoading = false,
                    isDeletionSuccessful = true
                )
            }.onFailure { error ->
                // Check if it's a network error
                val isNetwork = isNetworkError(error)
                // Exactly one of networkError and deletionError gets the failure, and the other is
                // cleared, so the UI shows either the retry screen or a message.
                _formState.value = _formState.value.copy(
                    isLoading = false,
                    networkError = if (isNetwork) error else null,
                    deletionError = if (!isNetwork) error.message else null
                )
            }
        }
    }

    fun updateCardDetails(
        id: String,
        cardNumber: String,
        expiryDate: String,
        nameOnCard: String,
        postalCode: String,
        country: String
    ) {
        // Важная проверка - если cardId уже был, ничего не меняем
        if (lastCardId == id) return

        // Определяем, пришла ли страна в виде кода
        val countryNameValue = if (country.isNotEmpty() && countries.isNotEmpty()) {
            // Пришел код страны (например, "US"), находим соответствующее имя
            val countryObj = countries.find { it.mCode == country }
            countryObj?.mName ?: country
        } else {
            country.ifEmpty { countryName }
        }

        cardId = id
        lastCardId = id

        // Format date from MMYY to MM/YY
        val formattedDate = if (expiryDate.length == 4) {
            "${expiryDate.substring(0, 2)}/${expiryDate.substring(2)}"
        } else {
            expiryDate
        }
        validationFailed = false
        validationJob?.cancel()
        // A fresh state drops earlier errors, success flags, loading flags and the CVC; only the
        // country list carries over.
        _formState.value = MyFinancePaymentFormState(
            cardDetails = CardDetailsState(
                number = cardNumber,
                expDate = formattedDate,
                cvc = "",
                name = nameOnCard,
                country = countryNameValue,
                postalCode = postalCode
            ),
            countries = _formState.value.countries // Keep the countries list
        )
    }

    /**
     * All six setters go through changeCardDetails, so each keystroke re-checks whether submit is
     * enabled and restarts the validation timer.
     */
    fun onCardNumberChanged(value: String) = changeCardDetails { it.copy(number = value) }
    fun onExpiryChanged(value: String) = changeCardDetails { it.copy(expDate = value) }
    fun onCvvChanged(value: String) = changeCardDetails { it.copy(cvc = value) }
    fun onCardholderNameChanged(value: String) = changeCardDetails { it.copy(name = value) }
    fun onPostalCodeChanged(value: String) = changeCardDetails { it.copy(postalCode = value) }
    fun onOptionSelected(country: String) = changeCardDetails { it.copy(country = country) }

    /**
     * One field edit: submit is enabled once every field holds text, and the debounced
     * validation runs.
     */
    private fun changeCardDetails(change: (CardDetailsState) -> CardDetailsState) {
        // The lambda receives the current details and returns the edited copy that becomes the new
        // state.
        val details = change(_formState.value.cardDetails)
        _formState.value = _formState.value.copy(
            cardDetails = details,
            isSubmitEnabled = listOf(details.number, details.expDate, details.cvc, details.name, details.country, details.postalCode)
                .all { it.isNotBlank() }
        )
        scheduleValidation()
    }

    /**
     * Returns the form to add mode with the default country and keeps the loaded country list.
     */
    fun resetCardDetails() {
        validationFailed = false
        // The pending validation is cancelled so that it cannot write field errors onto the
        // emptied form.
        validationJob?.cancel()

        // Reset card ID and last operation tracker
        cardId = ""
        lastCardId = null
        lastOperation = LastOperation.NONE

        _formState.value = MyFinancePaymentFormState(
                cardDetails = CardDetailsState(country = countryName),
                countries = _formState.value.countries // Keep the countries list
            )
    }

    /**
     * Example: edits at 0, 300 and 600 ms cancel the earlier jobs during their delay, so
     * validation runs once, at about 1100 ms.
     */
    fun scheduleValidation() {
        validationJob?.cancel()
        validationJob = viewModelScope.launch {
            // Debounce before validating
            delay(500L)

            // Выполняем валидацию напрямую
            validateCardDetails()
        }
    }

    fun submitPaymentMethod() {
        // Validation runs synchronously, so field errors appear at once and an invalid form never
        // reaches the use case; lastOperation stays unchanged in that case. A retry goes through
        // this check again.
        if (!validateCardDetails()) return

        lastOperation = LastOperation.SUBMIT
        _formState.value = _formState.value.copy(isLoading = true)

        viewModelScope.launch {
            // The details are read when the coroutine starts, so later edits do not change what is
            // sent.
            val details = _formState.value.cardDetails.let { details ->
                CardDetails(
                    number = details.number,
                    expDate = details.expDate,
                    cvc = details.cvc,
                    name = details.name,
                    country = details.country,
                    postalCode = details.postalCode
                )
            }

            runCatching {
                submitPaymentMethodUseCase(details, countries, "")
            }.onSuccess {
                // Выключаем загрузку и отмечаем успешную отправку
                _formState.value = _formState.value.copy(
                    isLoading = false,
                    isSubmissionSuccessful = true
                )

                // Copying into a new HashMap keeps the additions below out of the map returned by
                // getPropertyParams.
                val params = HashMap(analyticsManager.getPropertyParams())
                params["event_name"] = "form_submit"
                // Add or edit is decided from cardId when the result arrives, not when the
                // submission started.
                val isAdd = cardId.isEmpty()
                val property = propertyCode.orEmpty()

                // Only a residence add that has a property code goes through trackEvent with the
                // property; every edit, and any add without both flags, is sent through
                // trackEventMap with a profile screen title.
                if (isAdd && isResidence && property.isNotBlank()) {
                    val screen = "living_house_account_payment_add_method_successful"
                    params["site_section"] = "residences"
                    params["screen_title"] = screen
                    params["form_name"] = "Resi: Add Payment Method"
                    params["property_code"] = property
                    analyticsManager.trackEvent("form_submit", property, params)
                } else {
                    val screen = if (isAdd) "profile:residence:payment_methods:add_card" else "profile:residence:payment_methods:edit_card"
                    params["site_section"] = "profile"
                    params["screen_title"] = screen
                    params["form_name"] = if (isAdd) "Resi: Add Payment Method" else "Resi: Edit Payment Method"
                    analyticsManager.trackEventMap("form_submit", params)
                }
            }.onFailure { error ->
                // Проверяем - сетевая это ошибка или нет
                val isNetwork = isNetworkError(error)

                // As with deletion, the failure goes either to networkError, which leads to the
                // retry screen, or to submissionError, never to both.
                _formState.value = _formState.value.copy(
                    isLoading = false,
                    submissionError = if (!isNetwork) error.message else null,
                    networkError = if (isNetwork) error else null
                )

                // Analytics are sent only for failures that are not network errors.
                if (!isNetwork) {
                    // Example: a PaymentMethodSubmissionException with statusCode 400 and a blank
                    // message gives "400: Unknown error", which then goes through
                    // extractErrorMessage.
                    val rawMessage = when (error) {
                        is PaymentMethodSubmissionException -> "${error.statusCode}: ${error.message.orEmpty().ifBlank { "Unknown error" }}"
                        else -> error.message ?: "Unknown error"
                    }
                    val errorMessage = rawMessage.extractErrorMessage()
                    val isAdd = cardId.isEmpty()
                    val property = propertyCode.orEmpty()
                    if (isAdd && isResidence && property.isNotBlank()) {
                        // The params start from buildAnalyticsParams with the site_section and
                        // event_name pairs, and the shared error fields are added after that.
                        val params = buildAnalyticsParams(analyticsManager, "site_section", "residences", "event_name", "error")
                        params["error_source"] = "Resi - Payment Method"
                        params["error_detail"] = errorMessage.extractErrorMessage()
                        params["screen_title"] = "living_house_account_payment_add_method_error"
                        params["property_code"] = property
                        analyticsManager.trackEvent("error", property, params)
                    } else {
                        val params = buildAnalyticsParams(analyticsManager, "site_section", "profile", "event_name", "error")
                        params["error_source"] = "Resi - Payment Method"
                        params["error_detail"] = errorMessage.extractErrorMessage()
                        params["screen_title"] = if (isAdd) "profile:residence:payment_methods:add_card" else "profile:residence:payment_methods:edit_card"
                        analyticsManager.trackEventMap("error", params)
                    }
                }
            }
        }
    }

    /**
     * Clears only the countries spinner; the submit and delete isLoading flag is not touched.
     */
    fun hideLoading() {
        _formState.value = _formState.value.copy(
            isCountriesLoading = false
        )
    }

    /**
     * Валидация данных карты
     * Возвращает true, если все данные валидны, иначе false
     */
    private fun validateCardDetails(): Boolean {
        // Get error messages from textProvider
        val cardNumberRequiredError = textProvider.creditCardText("resiCardNumberRequired")
        val cardNumberInvalidError = textProvider.creditCardText("resiValidCardNumber")
        val expiryDateRequiredError = textProvider.creditCardText("resiExpiryDateRequired")
        val expiryDateInvalidError = textProvider.creditCardText("resiValidExpiryDate")
        val cvcRequiredError = textProvider.creditCardText("resiCvcRequired")
        val cvcInvalidError = textProvider.creditCardText("resiValidCvc")
        val nameRequiredError = textProvider.creditCardText("resiNameRequired")
        val nameInvalidError = textProvider.creditCardText("resiValidName")
        val postalCodeRequiredError = textProvider.creditCardText("resiPostalCodeRequired")
        val postalCodeInvalidError = textProvider.creditCardText("resiValidPostalCode")

        val currentDetails = _formState.value.cardDetails
        val cardDetails = CardDetails(
            number = currentDetails.number,
            expDate = currentDetails.expDate,
            cvc = currentDetails.cvc,
            name = currentDetails.name,
            country = currentDetails.country,
            postalCode = currentDetails.postalCode
        )

        // Perform validation with detailed errors
        val cardNumberError = currentDetails.number.validateCardNumber(cardNumberRequiredError, cardNumberInvalidError)
        val expiryDateError = currentDetails.expDate.validateExpiryDate(formatter, expiryDateRequiredError, expiryDateInvalidError)
        val cvcError = currentDetails.cvc.validateCvv(cvcRequiredError, cvcInvalidError)
        val nameError = currentDetails.name.validateName(nameRequiredError, nameInvalidError)
        val postalCodeError = currentDetails.postalCode.validatePostalCode(postalCodeRequiredError, postalCodeInvalidError)

        // Create errors object
        val featureFieldErrors = FieldErrors(
            cardNumberError = cardNumberError,
            expDateError = expiryDateError,
            cvcError = cvcError,
            nameError = nameError,
            postalCodeError = postalCodeError
        )

        // Check if valid
        val isValid = featureFieldErrors.cardNumberError == null &&
                featureFieldErrors.expDateError == null &&
                featureFieldErrors.cvcError == null &&
                featureFieldErrors.nameError == null &&
                featureFieldErrors.postalCodeError == null

        // Create ValidationResult
        val validation = ValidationResult(
            isValid = isValid,
            errors = featureFieldErrors
        )

        // Update form state with validation errors
        _formState.value = _formState.value.copy(
            fieldErrors = FieldErrorsState(
                cardNumberError = featureFieldErrors.cardNumberError,
                expDateError = featureFieldErrors.expDateError,
                cvcError = featureFieldErrors.cvcError,
                nameError = featureFieldErrors.nameError,
                postalCodeError = featureFieldErrors.postalCodeError
            )
        )

        // Если есть ошибки валидации, устанавливаем флаг
        if (!validation.isValid) {
            validationFailed = true
        }

        // Both the debounced job and submitPaymentMethod use this result; only submit acts on it.
        return validation.isValid
    }

}
