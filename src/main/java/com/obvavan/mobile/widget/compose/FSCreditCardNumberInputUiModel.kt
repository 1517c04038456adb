/*
 * Input state for a card number field, capped at 19 characters by default.
 */
package com.obvavan.mobile.widget.compose

data class FSCreditCardNumberInputUiModel(
    val text: String,
    val label: String,
    val errorLabel: String,
    val showError: Boolean,
    val maxDigits: Int = 19,
)
