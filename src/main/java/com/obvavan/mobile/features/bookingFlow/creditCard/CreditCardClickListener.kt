/*
 * Handles the credit card screen's clicks, with caseIndex choosing between going back and
 * submitting the form. On submit it hides the keyboard, then checks the name, card number and
 * expiry fields in turn, showing an error on each field that fails. Only when all three pass does
 * it build a BFPaymentDetails and copy it into the checkout shared view model's content, in the
 * slot chosen by the bookingForMyself navigation argument. It then navigates back; on any failure
 * it stays on the screen.
 */
package com.obvavan.mobile.features.bookingFlow.creditCard

import android.view.View
import com.obvavan.core.extensions.hideKeyboardFromFragment
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFPaymentDetails
import com.obvavan.mobile.datamodule.extensions.endOfMonth
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageSharedContent
import com.obvavan.mobile.utilities.creditCard.CreditCardUtils

class CreditCardClickListener(
    val fragment: BFCreditCardFragment,
    val caseIndex: Int
) : View.OnClickListener {

    public override fun onClick(view: View) {
        when (caseIndex) {
            // Index 0 navigates back without reading or saving any input.
            0 -> {
                fragment.goBack()
            }

            else -> {
                val binding = fragment.binding
                fragment.hideKeyboardFromFragment()
                val cardHolderNameInputString = binding.nameOnCard.getInputString()

                var isCardholderNameValid = true
                // Any name shorter than two characters fails, which already covers the empty
                // string.
                if (cardHolderNameInputString.isEmpty() || cardHolderNameInputString.length < 2) {
                    isCardholderNameValid = false
                    binding.nameOnCard.showError(
                        fragment.textRepository.getPlain(
                            "bookingFlow",
                            "validCardName"
                        )
                    )
                }

                var isCardNumberInputValid = true
                if (!binding.cardNumber.isCardNumberValid()) {
                    isCardNumberInputValid = false
                    binding.cardNumber.showError(
                        fragment.textRepository.getPlain(
                            "bookingFlow",
                            "validCardNumber"
                        )
                    )
                }

                val expirationDateInputString = binding.expDate.getInputString()
                var isExpirationDateCompleteValid = true
                // The expiry field must hold exactly five characters, as in the MM/yy shape, to
                // count as complete.
                if (expirationDateInputString.length != 5) {
                    isExpirationDateCompleteValid = false
                }

                val creditCardViewModel = fragment.creditCardViewModel
                var isExpirationDateFuture = true
                // Input shorter than five characters skips parsing and keeps
                // isExpirationDateFuture true, but it has already failed the completeness check
                // above, so it is still rejected.
                if (expirationDateInputString.length >= 5) {
                    // An unparsable date counts as not in the future
                    try {
                        // The parsed date is moved one month ahead before it is compared with now.
                        if (!creditCardViewModel.formatter.parseDateTimeWithPattern(expirationDateInputString, "MM/yy").plusMonths(1).isAfterNow()) {
                            isExpirationDateFuture = false
                        }
                    } catch (e: Exception) {
                        isExpirationDateFuture = false
                    }
                }

                var isExpirationDateValid = true
                // Incomplete and past dates share one error message.
                if (!isExpirationDateCompleteValid || !isExpirationDateFuture) {
                    isExpirationDateValid = false
                    binding.expDate.showError(
                        fragment.textRepository.getPlain(
                            "bookingFlow",
                            "validExpirationDate"
                        )
                    )
                }

                // All three checks run before this test, so several invalid fields show their
                // errors in the same click.
                if (isCardholderNameValid &&
                    isCardNumberInputValid &&
                    isExpirationDateValid
                ) {
                    val cardNumberString = binding.cardNumber.getInputString()
                    val cardHolderName = binding.nameOnCard.getInputString()
                    val CVV = StringBuilder(binding.cardNumber.getInputString())
                    val expirationDate = binding.expDate.getInputString()

                    // The amount stays 0.0 unless a booking exists and has an outstanding balance.
                    var amount = 0.0
                    val checkoutModel = fragment.checkoutSharedViewModel.getBookingByCust()
                    val outstandingBalance = checkoutModel?.outstandingBalance
                    if (checkoutModel != null && outstandingBalance != null) {
                        amount = outstandingBalance.amount
                    }

                    val creditCardInfo = BFPaymentDetails(
                        amount,
                        cardHolderName,
                        CVV,
                        expirationDate,
                        CreditCardUtils.detectCardScheme(cardNumberString)
                    )
                    val liveData = fragment.checkoutSharedViewModel.content
                    // The navigation argument decides which of the two content fields receives the
                    // card; the other field keeps its previous value.
                    if (fragment.navArgs.bookingForMyself) {
                        val value = liveData.value
                        // When the content holds no value, nothing is stored, but the screen still
                        // navigates back below.
                        if (value != null) {
                            liveData.value = value.copy(selectedCreditCardBookingForMyself = creditCardInfo)
                        }
                    } else {
                        val value2 = liveData.value
                        if (value2 != null) {
                            liveData.value = value2.copy(selectedCreditCardBookingForSomeone = creditCardInfo)
                        }
                    }
                    fragment.goBack()
                }
            }
        }
    }
}
