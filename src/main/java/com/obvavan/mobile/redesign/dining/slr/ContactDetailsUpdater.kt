/*
 * Applies one user edit from the contact details form to the view model's state by replacing its
 * SuccessState with a copy whose ui model has a single field changed. The kind number, fixed at
 * construction, picks the field, and the value passed to invoke is cast to that field's type. When
 * the current state is anything other than SuccessState the edit is dropped, so edits made before
 * the data has loaded are lost.
 */
package com.obvavan.mobile.redesign.dining.slr

class ContactDetailsUpdater(
    val viewModel: ReserveTableContactDetailsViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val flow = viewModel.state
        // Reads the current state once and writes a new SuccessState back through the same value
        // property; copy carries every other ui model field over unchanged.
        val currentUiState = flow.value
        when (kind) {
            0 -> {
                if (currentUiState is ContactDetailsUiState.SuccessState) {
                    flow.value = ContactDetailsUiState.SuccessState(
                        currentUiState.uiModel.copy(isReminderChecked = value as Boolean),
                    )
                }
            }
            1 -> {
                if (currentUiState is ContactDetailsUiState.SuccessState) {
                    flow.value = ContactDetailsUiState.SuccessState(
                        currentUiState.uiModel.copy(firstName = value as String, isFirstNameError = false),
                    )
                }
            }
            2 -> {
                if (currentUiState is ContactDetailsUiState.SuccessState) {
                    flow.value = ContactDetailsUiState.SuccessState(
                        currentUiState.uiModel.copy(lastName = value as String, isLastNameError = false),
                    )
                }
            }
            3 -> {
                if (currentUiState is ContactDetailsUiState.SuccessState) {
                    flow.value = ContactDetailsUiState.SuccessState(
                        currentUiState.uiModel.copy(email = value as String, isEmailError = false),
                    )
                }
            }
            4 -> {
                if (currentUiState is ContactDetailsUiState.SuccessState) {
                    flow.value = ContactDetailsUiState.SuccessState(
                        currentUiState.uiModel.copy(phoneNumber = value as String, isPhoneNumberError = false),
                    )
                }
            }
            5 -> {
                if (currentUiState is ContactDetailsUiState.SuccessState) {
                    flow.value = ContactDetailsUiState.SuccessState(
                        currentUiState.uiModel.copy(occasion = value as String),
                    )
                }
            }
            6 -> {
                if (currentUiState is ContactDetailsUiState.SuccessState) {
                    flow.value = ContactDetailsUiState.SuccessState(
                        currentUiState.uiModel.copy(specialNote = value as String),
                    )
                }
            }
            else -> {
                // Every kind other than 0 to 6 lands here, so an unknown kind writes
                // the dining offers opt-in.
                if (currentUiState is ContactDetailsUiState.SuccessState) {
                    flow.value = ContactDetailsUiState.SuccessState(
                        currentUiState.uiModel.copy(isDiningOffersChecked = value as Boolean),
                    )
                }
            }
        }
    }
}
