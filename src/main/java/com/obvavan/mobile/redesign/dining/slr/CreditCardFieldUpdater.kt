/*
 * Invoked as a text-change callback, this reads the view model's current state and, only in the
 * success case, publishes a new success state whose model copy differs in a single field. Reads go
 * through readableUiState and writes go to uiStateFlow, so each edit builds on whatever
 * readableUiState holds at the moment it runs.
 */
package com.obvavan.mobile.redesign.dining.slr

/**
 * Writes the entered text into one credit card field, chosen by [field],
 * when the screen is in its success state.
 */
class CreditCardFieldUpdater(
    private val viewModel: ReserveTableCreditCardViewModel,
    private val field: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Loading, error or any other non-success state drops the text without a write.
        val state = viewModel.readableUiState.value as? CreditCardUiState.SuccessState
            ?: return

        // Codes 0 to 5 select name, number, expiry, CVC, country and zip. Any other value, such as
        // 9 or -1, updates the address.
        when (field) {
            0 -> viewModel.uiStateFlow.value = CreditCardUiState.SuccessState(
                state.uiModel.copy(
                    nameOnCard = text
                )
            )

            1 -> viewModel.uiStateFlow.value = CreditCardUiState.SuccessState(
                state.uiModel.copy(
                    cardNumber = text
                )
            )

            2 -> viewModel.uiStateFlow.value = CreditCardUiState.SuccessState(
                state.uiModel.copy(
                    expirationDate = text
                )
            )

            3 -> viewModel.uiStateFlow.value = CreditCardUiState.SuccessState(
                state.uiModel.copy(
                    cvc = text
                )
            )

            4 -> viewModel.uiStateFlow.value = CreditCardUiState.SuccessState(
                state.uiModel.copy(
                    country = text
                )
            )

            5 -> viewModel.uiStateFlow.value = CreditCardUiState.SuccessState(
                state.uiModel.copy(
                    zipCode = text
                )
            )

            else -> viewModel.uiStateFlow.value = CreditCardUiState.SuccessState(
                state.uiModel.copy(
                    address = text
                )
            )
        }
    }
}
