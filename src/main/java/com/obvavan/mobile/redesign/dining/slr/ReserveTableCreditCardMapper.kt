package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import com.obvavan.mobile.utilities.creditCard.CreditCardUtils
import com.google.common.collect.ImmutableList

/**
 * Builds the card entry page, prefilling each field from the request's card. Every field starts
 * marked valid, so no error shows until validation runs elsewhere.
 */
class ReserveTableCreditCardMapper(textProvider: TextRepository) {

    private val textRepository: TextRepository = textProvider

    fun buildPageContent(
        isUpdate: Boolean,
        reserveTableRequest: ReserveTableRequest,
        countries: List<String>,
        selectedCountry: String
    ): UiReserveTableCreditCardPageContent {
        val card = reserveTableRequest.creditCard

        return UiReserveTableCreditCardPageContent(
            title = textRepository.getText("seamlessReservation", "reserveTable"),
            sectionTitle = textRepository.getText("seamlessReservation", "creditCardRequired"),
            nameOnCard = card.nameOnCard,
            nameOnCardHint =
                "${textRepository.getText("seamlessReservation", "cardName")}${asterisk}",
            nameOnCardError = textRepository.getText("seamlessReservation", "cardNameError"),
            isNameInvalid = false,
            cardNumber = card.cardNumber,
            cardNumberHint =
                "${textRepository.getText("seamlessReservation", "cardNumber")}${asterisk}",
            cardNumberError = textRepository.getText("seamlessReservation", "cardNumberError"),
            isCardNumberInvalid = false,
            expirationDate = card.cardExpirationDate,
            expirationDateHint =
                "${textRepository.getText("seamlessReservation", "cardExpiration")}${asterisk}",
            expirationDateError =
                textRepository.getText("seamlessReservation", "cardExpirationError"),
            isExpirationDateInvalid = false,
            cvc = card.cvc,
            cvcHint = "${textRepository.getText("seamlessReservation", "cardCVC")}${asterisk}",
            cvcError = textRepository.getText("seamlessReservation", "cardCVCError"),
            isCvcInvalid = false,
            zipCode = card.zipCode,
            zipCodeHint = "${textRepository.getText("seamlessReservation", "zipCode")}${asterisk}",
            zipCodeError = textRepository.getText("seamlessReservation", "cardZipCodeError"),
            isZipCodeInvalid = false,
            address = card.address,
            addressHint = "${textRepository.getText("seamlessReservation", "cardAddress")}${asterisk}",
            addressError = textRepository.getText("seamlessReservation", "cardAddressError"),
            isAddressInvalid = false,
            poweredBy = textRepository.getText("seamlessReservation", "poweredBy"),
            continueButtonText = if (isUpdate) textRepository.getText("global", "update")
            else textRepository.getText("seamlessReservation", "continueToSummary"),
            cardTypeIconKey = CreditCardUtils.detectCardScheme(card.cardNumber),
            selectedCountry = card.country.ifEmpty { selectedCountry },
            countryLabel = "${textRepository.getText("creditCard", "country")}${asterisk}",
            countries = ImmutableList.copyOf(countries),
            isCountryInvalid = false,
            creditCardError = textRepository.getText("seamlessReservation", "creditCardError")
        )
    }

    private companion object {
        /**
         * Appended to every field hint and to the country label to mark the field as required.
         */
        const val asterisk = "*"
    }
}
