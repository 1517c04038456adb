/*
 * Carries the read-only card details page: its label texts, accepted card icon ids and the card's
 * values as plain strings.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import com.google.common.collect.ImmutableList

/**
 * acceptedCardIcons holds drawable ids for cardLogoList; the card values sit here as separate
 * fields rather than as a UiCreditCardDetails.
 */
data class UiCreditCardDetailsPageModel(
    val description: String,
    val acceptedCardsLabel: String,
    val acceptedCardIcons: ImmutableList<Int>,
    val cardNumberLabel: String,
    val expiryLabel: String,
    val cvcLabel: String,
    val nameLabel: String,
    val countryLabel: String,
    val postalCodeLabel: String,
    val buttonText: String,
    val cardNumber: String,
    val expDate: String,
    val cvc: String,
    val name: String,
    val country: String,
    val postalCode: String
)
