/*
 * Runs one step of a multi-page table reservation as a no-argument callback. Branches 0 and 2 load
 * the summary and dining-option view models, branches 1 and 3 validate the credit card and contact
 * forms, and any other branch confirms the selected experience. The three untyped fields are cast
 * differently in each branch, so the caller must pair each branch with the matching view model and
 * argument types or invoke throws ClassCastException. The validation branches read the view
 * model's current SuccessState and, on failure, write error flags back into its mutable state. On
 * success they copy the form into a new ReserveTableRequest that is handed to onNext.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.extensions.isValidEmail
import com.obvavan.core.extensions.isValidPhone
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CardScheme
import com.obvavan.mobile.datamodule.extensions.endOfMonth
import com.obvavan.mobile.kmp.features.slr.model.response.Experience
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.utils.isValidCardNumber
import com.obvavan.mobile.redesign.dining.slr.model.ExperienceType
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import com.obvavan.mobile.utilities.creditCard.CreditCardUtils

/**
 * No-argument actions of the reserve-table flow (loading, validating and submitting pages);
 * [branch] selects which action runs.
 */
class ReserveTableActionRunnable(
    val viewModel: BaseBindingViewModel,
    val argument: Any?,
    val request: Any?,
    val extra: Any?,
    val branch: Int
) : () -> Unit {
    /**
     * Builds the dining-option loader: restaurant goes into argument, experiences into extra, and
     * the branch is fixed at 2 to match the casts in that branch.
     */
    constructor(
        viewModel: ReserveTableDiningOptionViewModel,
        request: ReserveTableRequest,
        experiences: List<Experience>,
        restaurant: Restaurant?
    ) : this(viewModel, restaurant, request, experiences, 2)

    override fun invoke() {
        when (branch) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = viewModel as ReserveTableBookingSummaryViewModel
                @Suppress("UNCHECKED_CAST")
                val restaurant = argument as Restaurant?
                @Suppress("UNCHECKED_CAST")
                val reservation = request as ReserveTableRequest
                @Suppress("UNCHECKED_CAST")
                val initialPage = extra as ExperienceType
                vm.loadData(restaurant, reservation, initialPage)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = viewModel as ReserveTableCreditCardViewModel
                @Suppress("UNCHECKED_CAST")
                val onNext = argument as (ReserveTableRequest) -> Unit
                @Suppress("UNCHECKED_CAST")
                var reservation = request as ReserveTableRequest
                @Suppress("UNCHECKED_CAST")
                val onSuccess = extra as (String, String) -> Unit
                // Every read below goes through readableUiState and every write goes through
                // uiStateFlow.
                val uiStateFlow = vm.readableUiState
                val mutableUiState = vm.uiStateFlow

                // If the screen is not in SuccessState, isValid stays false and the press does
                // nothing: no error flags, no onNext and no tokenizing.
                val currentState = uiStateFlow.value as? CreditCardUiState.SuccessState
                var isValid = false
                if (currentState != null) {
                    val model = currentState.uiModel
                    // A name needs at least two characters and must not be all whitespace; the
                    // length counts surrounding spaces, so a single letter followed by a space has
                    // length 2 and passes.
                    val nameOk = model.nameOnCard.isNotBlank() && model.nameOnCard.length >= 2
                    val cardOk = model.cardNumber.trim().isValidCardNumber()
                    // The length check runs first, so strings shorter than four characters are
                    // never parsed. The MMyy value is moved to endOfMonth before it is compared
                    // with now, so a card stays valid until its expiry month ends, and any parse
                    // exception counts as invalid.
                    val expiryOk = model.expirationDate.length >= 4 && run {
                        try {
                            val parsed = vm.formatter.parseDateTimeWithPattern(model.expirationDate, "MMyy")
                            val end = parsed.endOfMonth()
                            end.isAfterNow
                        } catch (e: Exception) {
                            false
                        }
                    }
                    // Spaces and other separators are dropped so that scheme detection sees only
                    // digits.
                    val cardNumberDigits = model.cardNumber.filter { c -> c.isDigit() }
                    // American Express needs a 4-character CVC, and every other scheme, including
                    // one that is not detected, needs exactly 3; only the length is checked.
                    val cvcOk = when (CreditCardUtils.detectCardScheme(cardNumberDigits)) {
                        CardScheme.AMERICAN_EXPRESS -> model.cvc.length == 4
                        else -> model.cvc.length == 3
                    }
                    // The zip code only has to be non-empty, so a run of spaces passes, while the
                    // address is trimmed before its check.
                    val zipOk = model.zipCode.isNotEmpty()
                    val addressOk = model.address.trim().isNotEmpty()
                    isValid = nameOk && cardOk && expiryOk && cvcOk && zipOk && addressOk
                    if (!isValid) {
                        // Each error flag is set to the negation of its own check and written as a
                        // new SuccessState.
                        mutableUiState.value = CreditCardUiState.SuccessState(
                            model.copy(
                                isNameOnCardError = !nameOk,
                                isCardNumberError = !cardOk,
                                isExpirationDateError = !expiryOk,
                                isCvcError = !cvcOk,
                                isZipCodeError = !zipOk,
                                isAddressError = !addressOk
                            )
                        )
                    }
                }

                if (isValid) {
                    // State is read again rather than reusing currentState; if it is no longer
                    // SuccessState, the unmodified reservation still goes to onNext.
                    val state = uiStateFlow.value as? CreditCardUiState.SuccessState
                    if (state != null) {
                        val model = state.uiModel
                        // The country code is found by matching the display name against
                        // vm.countries; with no match, the name itself is stored as countryCode.
                        val countryCode = vm.countries.find { it.mName == model.country }?.mCode ?: model.country
                        reservation = reservation.copy(
                            creditCard = reservation.creditCard.copy(
                                nameOnCard = model.nameOnCard,
                                cardNumber = model.cardNumber,
                                cardExpirationDate = model.expirationDate,
                                cvc = model.cvc,
                                country = model.country,
                                countryCode = countryCode,
                                zipCode = model.zipCode,
                                address = model.address
                            )
                        )
                    }
                    // onNext receives the updated request before tokenizing starts, so the token
                    // and last four digits are not part of what it gets.
                    onNext(reservation)

                    // Branch 2 of ReserveTableComposeLambda casts its two arguments to String and
                    // forwards them to onSuccess.
                    val tokenize = ReserveTableComposeLambda(
                        onSuccess,
                        2
                    )
                    val lastState = uiStateFlow.value as? CreditCardUiState.SuccessState
                    if (lastState != null) {
                        val model = lastState.uiModel
                        // isLoading is set and shouldHandleError is cleared before the tokenize
                        // request goes out.
                        mutableUiState.value = CreditCardUiState.SuccessState(
                            model.copy(
                                isLoading = true,
                                shouldHandleError = false
                            )
                        )

                        // Tokenization runs in a coroutine that tokenizeRestaurantCreditCard starts,
                        // so invoke returns without waiting for it.
                        vm.tokenizeRestaurantCreditCard(
                            model
                        ) { stripeToken, last4 -> tokenize(stripeToken, last4) }
                    }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = viewModel as ReserveTableDiningOptionViewModel
                @Suppress("UNCHECKED_CAST")
                val reservation = request as ReserveTableRequest
                @Suppress("UNCHECKED_CAST")
                val experiences = extra as List<Experience>
                @Suppress("UNCHECKED_CAST")
                val restaurant = argument as Restaurant?
                vm.loadData(reservation, experiences, restaurant)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = viewModel as ReserveTableContactDetailsViewModel
                @Suppress("UNCHECKED_CAST")
                val onNext = argument as (ReserveTableRequest) -> Unit
                @Suppress("UNCHECKED_CAST")
                var reservation = request as ReserveTableRequest
                @Suppress("UNCHECKED_CAST")
                val onSuccess = extra as () -> Unit

                // The contact form is read from and written to this same vm.state.
                val mutableUiState = vm.state

                var isValid = false
                // Without a SuccessState, isValid stays false and the press is ignored.
                val currentState = mutableUiState.value as? ContactDetailsUiState.SuccessState
                if (currentState != null) {
                    val model = currentState.uiModel
                    // A name needs only one non-space character; email and phone use the shared
                    // isValidEmail and isValidPhone extensions.
                    val firstNameValid = model.firstName.trim().isNotEmpty()
                    val lastNameValid = model.lastName.trim().isNotEmpty()
                    val emailValid = model.email.isValidEmail()
                    val phoneValid = model.phoneNumber.isValidPhone()

                    isValid = firstNameValid && lastNameValid && emailValid && phoneValid
                    if (!isValid) {
                        // update UI state with errors
                        val errorState = mutableUiState.value as? ContactDetailsUiState.SuccessState
                        if (errorState != null) {
                            val errorModel = errorState.uiModel
                            // The error flags are recomputed from the state just read, using the
                            // same rules as the checks above.
                            mutableUiState.value = ContactDetailsUiState.SuccessState(
                                errorModel.copy(
                                    isFirstNameError = errorModel.firstName.trim().isEmpty(),
                                    isLastNameError = errorModel.lastName.trim().isEmpty(),
                                    isEmailError = !errorModel.email.isValidEmail(),
                                    isPhoneNumberError = !errorModel.phoneNumber.isValidPhone()
                                )
                            )
                        }
                    }
                }

                if (isValid) {
                    val finalState = mutableUiState.value as? ContactDetailsUiState.SuccessState
                    if (finalState != null) {
                        val model = finalState.uiModel
                        // Occasion, special note and both checkboxes are copied without being
                        // validated.
                        reservation = reservation.copy(
                            firstName = model.firstName,
                            lastName = model.lastName,
                            email = model.email,
                            phoneNumber = model.phoneNumber,
                            occasion = model.occasion,
                            specialNote = model.specialNote,
                            isDiningOffersChecked = model.isDiningOffersChecked,
                            isReminderChecked = model.isReminderChecked
                        )
                    }
                    // onNext gets the new request before onSuccess runs.
                    onNext(reservation)
                    onSuccess()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val vm = viewModel as ReserveTableDiningOptionViewModel
                @Suppress("UNCHECKED_CAST")
                val content = argument as ReserveTableExperienceUiState
                @Suppress("UNCHECKED_CAST")
                val onAddOnsShown = request as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onExperienceConfirmed = extra as () -> Unit

                val uiStateFlow = vm.uiState
                val mutableUiState = vm.mutableUiState

                // Confirming takes two presses when the selected experience has add-ons. The first
                // press shows them and calls onAddOnsShown. The next press, once showAddOns is
                // true, confirms and calls onExperienceConfirmed.
                val currentState = uiStateFlow.value as? ReserveTableExperienceUiState.SuccessState
                // A missing or non-success state counts as add-ons not yet shown.
                val showAddOns = currentState?.uiModel?.showAddOns ?: false

                if (!showAddOns) {
                    // The selection comes from the content argument, not from vm.uiState, and it
                    // must be a SuccessState or the cast throws.
                    val state = content as ReserveTableExperienceUiState.SuccessState
                    // An id that matches no experience gives an empty add-on list, so the flow
                    // confirms at once. For example, if the selected experience has two add-ons,
                    // the first press sets showAddOns and returns, and the second press skips this
                    // block.
                    val selectedExperience = state.uiModel.experiences.firstOrNull { it.id == state.uiModel.selectedExperienceId }
                    val addOnsList = selectedExperience?.addOns ?: emptyList()

                    // The selected experience has add-ons: show them before moving on
                    if (addOnsList.isNotEmpty()) {
                        val successState = uiStateFlow.value as? ReserveTableExperienceUiState.SuccessState
                        if (successState != null) {
                            mutableUiState.value = ReserveTableExperienceUiState.SuccessState(
                                successState.uiModel.copy(showAddOns = true)
                            )
                        }
                        onAddOnsShown()
                        // Returning here keeps this press from also confirming.
                        return
                    }
                }

                // isExperienceConfirmed is only set on a SuccessState, but onExperienceConfirmed is
                // called either way.
                val successState = uiStateFlow.value as? ReserveTableExperienceUiState.SuccessState
                if (successState != null) {
                    mutableUiState.value = ReserveTableExperienceUiState.SuccessState(
                        successState.uiModel.copy(isExperienceConfirmed = true)
                    )
                }
                onExperienceConfirmed()
            }
        }
    }
}
