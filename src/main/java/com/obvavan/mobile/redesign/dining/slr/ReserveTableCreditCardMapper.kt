/*
 * Builds the starting state of the reservation credit-card form from the request's saved card, a
 * country list and a fallback country. Every label, error message and button text comes from the
 * text repository, mostly from the seamlessReservation group. Each required field's label gets the
 * asterisk appended. All error flags, error handling and loading start as false, so validation has
 * to turn them on later.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import com.obvavan.mobile.utilities.creditCard.CreditCardUtils
import com.google.common.collect.ImmutableList

class ReserveTableCreditCardMapper(textProvider: TextRepository) {

    private val textRepository: TextRepository = textProvider

    /**
     * Each field value is copied straight from reserveTableRequest.creditCard. isUpdate changes
     * only the bottom button: it uses the global update text when editing and continueToSummary
     * otherwise.
     */
    fun buildPageContent(
        isUpdate: Boolean,
        reserveTableRequest: ReserveTableRequest,
        countries: List<String>,
        selectedCountry: String
    ): UiReserveTableCreditCardPageContent {
        val card = reserveTableRequest.creditCard

        // Country takes the card's value unless that value is empty, so a card country of "" with
        // selectedCountry "US" gives "US". The card scheme is detected from the card number as
        // stored. The countries are copied into a Guava ImmutableList, so later changes to the
        // caller's list don't reach this content.
        return UiReserveTableCreditCardPageContent(
            title = textRepository.getText("seamlessReservation", "reserveTable"),
            sectionTitle = textRepository.getText("seamlessReservation", "creditCardRequired"),
            nameOnCard = card.nameOnCard,
            nameOnCardText =
                "${textRepository.getText("seamlessReservation", "cardName")}${asterisk}",
            nameOnCardError = textRepository.getText("seamlessReservation", "cardNameError"),
            isNameOnCardError = false,
            cardNumber = card.cardNumber,
            cardNumberText =
                "${textRepository.getText("seamlessReservation", "cardNumber")}${asterisk}",
            cardNumberError = textRepository.getText("seamlessReservation", "cardNumberError"),
            isCardNumberError = false,
            expirationDate = card.cardExpirationDate,
            expirationDateText =
                "${textRepository.getText("seamlessReservation", "cardExpiration")}${asterisk}",
            expirationDateError =
                textRepository.getText("seamlessReservation", "cardExpirationError"),
            isExpirationDateError = false,
            cvc = card.cvc,
            cvcText = "${textRepository.getText("seamlessReservation", "cardCVC")}${asterisk}",
            cvcError = textRepository.getText("seamlessReservation", "cardCVCError"),
            isCvcError = false,
            zipCode = card.zipCode,
            zipCodeText = "${textRepository.getText("seamlessReservation", "zipCode")}${asterisk}",
            zipCodeError = textRepository.getText("seamlessReservation", "cardZipCodeError"),
            isZipCodeError = false,
            address = card.address,
            addressText = "${textRepository.getText("seamlessReservation", "cardAddress")}${asterisk}",
            addressError = textRepository.getText("seamlessReservation", "cardAddressError"),
            isAddressError = false,
            poweredByText = textRepository.getText("seamlessReservation", "poweredBy"),
            bottomButtonText = if (isUpdate) textRepository.getText("global", "update")
            else textRepository.getText("seamlessReservation", "continueToSummary"),
            cardType = CreditCardUtils.detectCardScheme(card.cardNumber),
            country = card.country.ifEmpty { selectedCountry },
            countryLabel = "${textRepository.getText("creditCard", "country")}${asterisk}",
            countryList = ImmutableList.copyOf(countries),
            shouldHandleError = false,
            errorText = textRepository.getText("seamlessReservation", "creditCardError"),
            policies = emptyList(),
            isLoading = false
        )
    }

    private companion object {
        /**
         * Appended to each required field's label, so a cardName text of "Name on card" shows as
         * "Name on card*".
         */
        const val asterisk = "*"
    }
}
