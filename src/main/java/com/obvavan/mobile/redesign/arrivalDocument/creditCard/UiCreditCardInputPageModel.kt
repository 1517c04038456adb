/*
 * Carries the card input page: a label and error label per field, the country choices, the field
 * values and one flag per field saying whether its error shows.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import com.google.common.collect.ImmutableList

/**
 * country has a label but no error label or show flag, unlike the other five fields; card holds
 * the field values as one parcelable UiCreditCardDetails.
 */
data class UiCreditCardInputPageModel(
    val acceptedCardsLabel: String,
    val acceptedCardIcons: ImmutableList<Int>,
    val cardNumberLabel: String,
    val cardNumberErrorLabel: String,
    val expiryLabel: String,
    val expiryErrorLabel: String,
    val cvcLabel: String,
    val cvcErrorLabel: String,
    val nameLabel: String,
    val nameErrorLabel: String,
    val countryLabel: String,
    val postalCodeLabel: String,
    val postalCodeErrorLabel: String,
    val countryList: ImmutableList<String>,
    val showNumberError: Boolean,
    val showNameError: Boolean,
    val showCvcError: Boolean,
    val showExpDateError: Boolean,
    val showPostalCodeError: Boolean,
    val card: UiCreditCardDetails,
    val buttonText: String
)
