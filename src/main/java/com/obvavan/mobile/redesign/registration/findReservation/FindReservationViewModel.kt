/*
 * Runs a reservation lookup form and publishes its UiState through a MutableStateFlow that starts
 * with localized text and empty inputs, and is exposed read-only as state. submitLookup and
 * submitMergeLookup each set a loading ContentState, call a lookup use case in viewModelScope,
 * then either hand the response to a navigate callback or write a SubmitSuccessState. Failures go
 * through showError. For the merge sign-up type the name inputs are null, and canSubmit then
 * requires only the confirmation number. showError changes only a ContentState, so an error that
 * arrives after a success state is dropped.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.cacheRepository.LookupRequestingMergeCacheModel
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.LookupYachtReservationResponse
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.features.findReservation.domain.CacheFindReservationUseCase
import com.obvavan.mobile.features.findReservation.domain.FindReservationForMergeUseCase
import com.obvavan.mobile.features.findReservation.domain.FindReservationUseCase
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class FindReservationViewModel(
    val arguments: FindReservationsArguments,
    val textRepository: TextRepository,
    val findReservation: FindReservationUseCase,
    val findReservationForMerge: FindReservationForMergeUseCase,
    val cacheFindReservationUseCase: CacheFindReservationUseCase,
    val getDomainUserUseCase: GetDomainUserUseCase
) : BaseBindingViewModel() {

    /**
     * With CREATE_REQUEST_MERGE both name inputs are null, so the form holds only the confirmation
     * number. Each hint gets a trailing "*". Submit starts disabled and no error is shown.
     */
    internal val mutableState =
        MutableStateFlow<UiState>(
            UiState.ContentState(
                FindReservationUiModel(
                    description = textRepository.getText("findReservation", "pleaseEnterDetails"),
                    firstNameInput = if (arguments.type == SignUpType.CREATE_REQUEST_MERGE) null
                    else
                        ArrivalDocumentInputType.TextInput(
                            MAX_CHARS,
                            "",
                            "",
                            "${textRepository.getText("findReservation", "firstNameHint")}*",
                            null
                        ),
                    lastNameInput = if (arguments.type == SignUpType.CREATE_REQUEST_MERGE) null
                    else
                        ArrivalDocumentInputType.TextInput(
                            MAX_CHARS,
                            "",
                            "",
                            "${textRepository.getText("findReservation", "lastNameHint")}*",
                            null
                        ),
                    confirmationNumberInput = ArrivalDocumentInputType.TextInput(
                        MAX_CHARS,
                        "",
                        "",
                        "${textRepository.getText("findReservation", "confirmationNumberHint")}*",
                        null
                    ),
                    submitButton = textRepository.getText("global", "submit")
                        .uppercase(),
                    contactButtonText = textRepository.getText(
                        "findReservation",
                        "callForAssistanceGeneral"
                    ).uppercase(),
                    reservationNotFoundMessage = textRepository.getText("findReservation", "findReservationError"),
                    submitEnabled = false,
                    errorType = ErrorType.NotFound,
                    showError = false,
                    isLoading = false,
                )
            )
        )

    val state = mutableState.asStateFlow()

    val title = textRepository.getText("findReservation", "title")

    internal fun submitLookup(
        data: FindReservationUiModel,
        navigate: (LookupYachtReservationResponse) -> Unit
    ) {
        viewModelScope.launch {
            // The caller's model replaces the current state, so its typed values are kept while
            // the spinner shows.
            mutableState.value = UiState.ContentState(
                data.copy(
                    showError = false,
                    isLoading = true
                )
            )

            try {
                val conf = data.confirmationNumberInput.value
                // A null name input, as in the merge layout, is sent as an empty string.
                val firstName = data.firstNameInput?.value ?: ""
                val lastName = data.lastNameInput?.value ?: ""

                val response = findReservation.invoke(
                    firstName = firstName,
                    lastName = lastName,
                    confirmationNumber = conf
                )

                // Loading is cleared before navigate runs. Because navigate is inside the try, an
                // exception it throws also ends in the NotFound error.
                mutableState.value = UiState.ContentState(data.copy(showError = false, isLoading = false))
                navigate(response)
            } catch (e: Exception) {
                showError(this@FindReservationViewModel, ErrorType.NotFound)
            }
        }
    }

    internal fun submitMergeLookup(
        data: FindReservationUiModel,
    ) {
        viewModelScope.launch {
            mutableState.value = UiState.ContentState(data.copy(showError = false, isLoading = true))

            try {
                val conf = data.confirmationNumberInput.value

                // The user is fetched before the lookup, so a failure here is also shown as
                // NotFound.
                val domainUser = getDomainUserUseCase.getUser()

                val result = findReservationForMerge.invoke(
                    confirmationNumber = conf,
                    domainUser = domainUser,
                )

                //  Add backup for the empty type.
                if (result.type == null) {
                    // A null type is overwritten on the result object itself, so the cached
                    // reservation below carries YACHT.
                    result.type = ReservationType.YACHT
                }

                // Live only when the property code is non-empty and live is exactly true. A null
                // live flag, or an exception while reading these fields, counts as not live.
                val isLive = try {
                    !result.mPropertyCode.isNullOrEmpty()
                            && result.reservationProperty.live == true
                } catch (e: Exception) {
                    false
                }


                if (!isLive) {
                    showError(this@FindReservationViewModel, ErrorType.NotReady)
                    // Returning here skips both caching and the success state, so the form stays
                    // up with the NotReady message.
                    return@launch
                } else {
                    //  Cache the lookup and the found reservation for the merge request.
                    val signUpCache = LookupRequestingMergeCacheModel(
                        confirmationNumber = conf,
                        lastName = domainUser.lastName,
                        propertyCode = "YCT",
                        type = ReservationType.YACHT.type
                    )

                    // The cache entry uses the signed-in user's last name, the fixed property code
                    // "YCT" and the YACHT type, whatever the result held.
                    cacheFindReservationUseCase.invoke(data = signUpCache, reservation = result)
                }

                // The confirmation number passed on comes from the response, not from the typed
                // input.
                showSubmitSuccess(this@FindReservationViewModel, result.mConfirmationNumber)
            } catch (e: Exception) {
                showError(this@FindReservationViewModel, ErrorType.NotFound)
            }
        }
    }

    companion object {
        /**
         * Passed as the first argument of every TextInput in the initial state.
         */
        const val MAX_CHARS = 120

        private fun showSubmitSuccess(
            model: FindReservationViewModel,
            yachtConfirmationNumber: String
        ) {
            // Replaces the form state entirely. Only the primary button text is upper-cased.
            model.mutableState.value = UiState.SubmitSuccessState(
                FindReservationSuccessUiModel(
                    title = model.textRepository.getText(
                        "findReservation",
                        "voyageAdded"
                    ),
                    description = model.textRepository.getText(
                        "findReservation",
                        "voyageAddedMessage"
                    ),
                    secondaryButtonText = model.textRepository.getText(
                        "findReservation",
                        "callForAssistanceGeneral"
                    ),
                    primaryButtonText = model.textRepository.getText(
                        "findReservation",
                        "planVoyage"
                    ).uppercase(),
                    primaryButtonAction = OnSuccessPrimaryAction(yachtConfirmationNumber)
                )
            )
        }

        private fun showError(model: FindReservationViewModel, errorType: ErrorType) {
            // NotReady gets its own message, and any other error type uses the generic not-found
            // text.
            val description = if (errorType is ErrorType.NotReady) {
                model.textRepository.getText(
                    "findReservation",
                    "reservationFoundVoyageNotReady"
                )
            } else {
                model.textRepository.getText("findReservation", "findReservationError")
            }

            // The update is atomic. A state that is not ContentState, such as a success state, is
            // returned unchanged.
            model.mutableState.update { state: UiState ->
                (state as? UiState.ContentState)?.let {
                    UiState.ContentState(
                        it.data.copy(
                            reservationNotFoundMessage = description,
                            errorType = errorType,
                            showError = true,
                            isLoading = false
                        )
                    )
                } ?: state
            }
        }

        /**
         * A null input counts as filled, but an empty value does not. For example, the merge form
         * with confirmation "AB1" returns true, while first "Ann", last "" and confirmation "AB1"
         * returns false.
         */
        internal fun canSubmit(model: FindReservationUiModel): Boolean =
            (model.firstNameInput?.value?.isNotEmpty() ?: true)
                    && (model.lastNameInput?.value?.isNotEmpty() ?: true)
                    && model.confirmationNumberInput.value.isNotEmpty()
    }
}
