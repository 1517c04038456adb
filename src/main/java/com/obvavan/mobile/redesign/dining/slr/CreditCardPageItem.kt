/*
 * Renders one row of a credit card form inside a lazy list, picking the field from the row's
 * position and feeding it the matching values from the page content. All rows report input through
 * the one callback as CreditCardInput, and the country row reaches it through a wrapper that
 * DropdownField calls.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.DropdownField

@Composable
fun LazyItemScope.CreditCardPageItem(
    index: Int,
    content: UiReserveTableCreditCardPageContent,
    callback: (CreditCardInput) -> Unit,
) {
    // Fixed row order is 0 name, 1 card number, 2 expiry, 3 CVC, 4 address and 5 country. The list
    // should hold seven items, because any other index, negatives included, falls through to the
    // zip code field.
    when (index) {
        0 -> CardholderNameField(
            name = content.nameOnCard,
            nameText = content.nameOnCardText,
            cardholderNameErrorText = content.nameOnCardError,
            cardholderNameIsErrorHappened = content.isNameOnCardError,
            callback = callback
        )

        1 -> CardNumbeField(
            cardNumber = content.cardNumber,
            cardNumberText = content.cardNumberText,
            cardNumberErrorText = content.cardNumberError,
            cardNumberIsErrorHappened = content.isCardNumberError,
            callback = callback
        )

        2 -> ExpiryDateField(
            date = content.expirationDate,
            dateText = content.expirationDateText,
            dateErrorText = content.expirationDateError,
            dateIsErrorHappened = content.isExpirationDateError,
            callback = callback
        )

        // The CVC field also receives the card number alongside its own values.
        3 -> CvcField(
            cvc = content.cvc,
            cvcText = content.cvcText,
            cardNumber = content.cardNumber,
            cvcErrorText = content.cvcError,
            cvcIsErrorHappened = content.isCvcError,
            callback = callback
        )

        4 -> AddressField(
            address = content.address,
            addressText = content.addressText,
            addressErrorText = content.addressError,
            addressIsErrorHappened = content.isAddressError,
            callback = callback
        )

        5 -> {
            // Keyed on callback and content, so the wrapper is rebuilt only when either changes,
            // and DropdownField keeps the same object across other recompositions.
            val countryCallback = remember(callback, content) {
                val c = callback
                val cc = content
                CreditCardInputLambda(c, cc)
            }

            DropdownField(
                field = content.country,
                label = content.countryLabel,
                modelList = content.countryList,
                onFieldChange = countryCallback
            )
        }

        else -> BillingTextField(
            billingZipCode = content.zipCode,
            billingZipCodeTxt = content.zipCodeText,
            billingZIpcodeErrorTxt = content.zipCodeError,
            billingZipcodeHasErrorText = content.isZipCodeError,
            callback = callback
        )
    }
}
