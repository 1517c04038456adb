/*
 * Renders one card-form field, picked by the section number: an editable input while editing, or a
 * read-only label/value header while verifying. Error state comes from FieldErrorsState, and each
 * edit is forwarded to the caller's onValueChanged. The card number is masked in the read-only
 * view.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.runtime.Composable
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.CardDetailsState
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.FieldErrorsState
import com.obvavan.mobile.widget.compose.FSCardholderNameInputUiModel
import com.obvavan.mobile.widget.compose.FSCreditCardNumberInputUiModel
import com.obvavan.mobile.widget.compose.FSPostalCodeInputUiModel
import com.obvavan.mobile.widget.compose.cardNumberInput
import com.obvavan.mobile.widget.compose.cardholderNameInput
import com.obvavan.mobile.widget.compose.postalCodeInput

// section: 0 = cardholder name, 1 = postal code, anything else = card number
@Composable
internal fun CardInputItemContent(
    isVerifying: Boolean,
    textProvider: MyFinancePaymentTextProvider,
    cardDetails: CardDetailsState,
    fieldErrors: FieldErrorsState,
    onValueChanged: (String) -> Unit,
    section: Int,
) {
    when (section) {
        0 -> {
            // While verifying, the value is shown but cannot be edited, so onValueChanged is never
            // called.
            if (isVerifying) {
                FormSectionHeader(text = textProvider.cardholderNameLabel(), value = cardDetails.name)
            } else {
                val nameError = fieldErrors.nameError
                // A null error becomes an empty string with isError false. This keeps the error
                // text and the error flag consistent. The trailing asterisk marks the label as
                // required.
                cardholderNameInput(
                    uiModel = FSCardholderNameInputUiModel(
                        value = cardDetails.name,
                        label = "${textProvider.cardholderNameLabel()}*",
                        error = nameError.orEmpty(),
                        isError = nameError != null
                    ),
                    onEvent = onValueChanged
                )
            }
        }
        1 -> {
            if (isVerifying) {
                FormSectionHeader(text = textProvider.postalCodeLabel(), value = cardDetails.postalCode)
            } else {
                val postalCodeError = fieldErrors.postalCodeError
                // Uses the same null-to-empty error rule as the name field, with the value taken
                // from cardDetails.postalCode.
                postalCodeInput(
                    uiModel = FSPostalCodeInputUiModel(
                        value = cardDetails.postalCode,
                        label = "${textProvider.postalCodeLabel()}*",
                        error = postalCodeError.orEmpty(),
                        isError = postalCodeError != null
                    ),
                    onEvent = onValueChanged
                )
            }
        }
        else -> {
            if (isVerifying) {
                // Only the read-only card-number view is masked; the editable input still shows
                // the full number.
                FormSectionHeader(text = textProvider.cardNumberLabel(), value = maskedCardNumber(cardDetails.number))
            } else {
                val cardNumberError = fieldErrors.cardNumberError
                cardNumberInput(
                    uiModel = FSCreditCardNumberInputUiModel(
                        value = cardDetails.number,
                        label = "${textProvider.cardNumberLabel()}*",
                        error = cardNumberError.orEmpty(),
                        isError = cardNumberError != null
                    ),
                    onEvent = onValueChanged
                )
            }
        }
    }
}

// Shows only the last four digits of the card number; non-digit characters are dropped first.
private fun maskedCardNumber(cardNumber: String): String {
    // For example, "4111-1111-1111-1234" filters to "4111111111111234" and returns "**** **** ****
    // 1234".
    val digits = cardNumber.filter { it.isDigit() }
    // With fewer than four digits, all of them are kept: "12" gives "**** **** **** 12", and an
    // empty input leaves just the prefix.
    return "**** **** **** " + (if (digits.length >= 4) digits.takeLast(4) else digits)
}
