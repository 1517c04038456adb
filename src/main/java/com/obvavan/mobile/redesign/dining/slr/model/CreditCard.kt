/*
 * Holds a reservation's card and billing fields. Every field defaults to an empty string, so
 * CreditCard() gives a blank card.
 */
package com.obvavan.mobile.redesign.dining.slr.model

data class CreditCard(
    val nameOnCard: String = "",
    val cardNumber: String = "",
    val cardExpirationDate: String = "",
    val cvc: String = "",
    val country: String = "",
    val countryCode: String = "",
    val zipCode: String = "",
    val address: String = "",
    val last4: String = ""
)
