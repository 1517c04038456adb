/*
 * Loads the country list and the user's default country, then publishes either an editable input
 * page or, when creditCardDetails is given, a read-only details page. Last, it fills the top bar
 * from the reservation's property. It must run before saveCreditCard, because it is what assigns
 * countries. Labels come from the mapper's text repository; most get the mask suffix, and the
 * details page upper-cases them.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.utilities.FSPhoneNumberUtil
import com.obvavan.mobile.redesign.voyage.TopBarData
import com.google.common.collect.ImmutableList
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardPageMapper.Companion.mapToCardIcons
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardPageMapper.Companion.withMaskSuffix
import io.reactivex.Single
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import java.util.Locale

fun CreditCardViewModel.setCardInputState() {
    viewModelScope.launch {
        var userCountry = ""
        // Country lookups must not crash the screen; fall back to empty values
        try {
            // Single.just takes an already computed list, so getCountries runs here on the
            // coroutine's thread and await only unwraps it.
            countries = Single.just(FSPhoneNumberUtil.getCountries()).await()
        } catch (error: Exception) {
            countries = emptyList()
        }
        try {
            // userCountry stays empty when this lookup throws or when its code matches no loaded
            // country.
            val userLastCountry = countryRepository.defaultCountryCode("").await()
            userCountry = countries.find { it.mCode == userLastCountry?.mCode }?.mName.orEmpty()
        } catch (error: Exception) {
        }

        // Null means there is no saved card, so the editable form is shown, pre-filled only with
        // the default country.
        if (creditCardDetails == null) {
            // Names, not codes, are offered; saveCreditCard maps the chosen name back to a code.
            val countryList = countries.map { it.mName }
            // Every error flag starts false, so no field shows an error before the first submit.
            val cardInputData = mapper.run {
                UiCreditCardInputPageModel(
                    acceptedCardsLabel = textRepository.getText("creditCard", "acceptedCards"),
                    acceptedCardIcons = acceptedCreditCards.mapToCardIcons(),
                    cardNumberLabel = textRepository.getText("creditCard", "cardNumber").withMaskSuffix(),
                    cardNumberErrorLabel = textRepository.getText("creditCard", "cardNumberError"),
                    expiryLabel = textRepository.getText("creditCard", "expireDate").withMaskSuffix(),
                    expiryErrorLabel = textRepository.getText("creditCard", "expireDateError"),
                    cvcLabel = textRepository.getText("creditCard", "cvc").withMaskSuffix(),
                    cvcErrorLabel = textRepository.getText("creditCard", "cvcError"),
                    nameLabel = textRepository.getText("creditCard", "nameOnCard").withMaskSuffix(),
                    nameErrorLabel = textRepository.getText("creditCard", "nameOnCardError"),
                    countryLabel = textRepository.getText("creditCard", "country").withMaskSuffix(),
                    postalCodeLabel = textRepository.getText("creditCard", "postalCode").withMaskSuffix(),
                    postalCodeErrorLabel = textRepository.getText("creditCard", "postalCodeError"),
                    countryList = ImmutableList.copyOf(countryList),
                    showNumberError = false,
                    showNameError = false,
                    showCvcError = false,
                    showExpDateError = false,
                    showPostalCodeError = false,
                    card = UiCreditCardDetails(country = userCountry),
                    buttonText = textRepository.getText("global", "submit")
                )
            }
            val newState = UiState.CardInputState(cardInputData)
            // Seeds cardDetails and isFormValid before the state is published. With only the
            // country filled, isFormValid is false, and no validation is scheduled yet.
            updateCardDetails(cardInputData.card)
            uiState.value = newState
        } else {
            // A saved card is shown as it is, with upper-cased labels and an update button;
            // cardDetails is not touched on this path.
            val cardInputData = mapper.run {
                UiCreditCardDetailsPageModel(
                    description = textRepository.getText("creditCard", "cardNotEditable"),
                    acceptedCardsLabel = textRepository.getText("creditCard", "acceptedCards"),
                    acceptedCardIcons = acceptedCreditCards.mapToCardIcons(),
                    cardNumberLabel = textRepository.getText("creditCard", "cardNumber").uppercase(Locale.ROOT).withMaskSuffix(),
                    expiryLabel = textRepository.getText("creditCard", "expireDate").uppercase(Locale.ROOT).withMaskSuffix(),
                    cvcLabel = textRepository.getText("creditCard", "cvc").uppercase(Locale.ROOT).withMaskSuffix(),
                    nameLabel = textRepository.getText("creditCard", "nameOnCard").uppercase(Locale.ROOT).withMaskSuffix(),
                    countryLabel = textRepository.getText("creditCard", "country").uppercase(Locale.ROOT),
                    postalCodeLabel = textRepository.getText("creditCard", "postalCode").uppercase(Locale.ROOT),
                    buttonText = textRepository.getText("global", "update"),
                    cardNumber = creditCardDetails.number,
                    expDate = creditCardDetails.expDate,
                    cvc = creditCardDetails.cvc,
                    name = creditCardDetails.name,
                    country = creditCardDetails.country,
                    postalCode = creditCardDetails.postalCode
                )
            }
            val newState = UiState.CardDetailsState(cardInputData)
            uiState.value = newState
        }
        // The top bar is filled only after the page state is published, so the form shows without
        // waiting on these lookups.
        val reservation = getReservationUseCase.executeLocally(confirmationNumber)
        val domainProperty = getDomainProperty.executeSuspend(reservation.propertyCode)
        topBarData.value = TopBarData(
            propertyCode = domainProperty.chatCode,
            isChatAvailable = domainProperty.isChatAvailable,
            confirmationNumber = confirmationNumber,
            phoneNumber = domainProperty.phoneNumber,
            email = domainProperty.email
        )
    }
}
