/*
 * Holds the fields of an add-payment-method form (card, billing and house account details), with
 * literal defaults that the sample data in the UI content provider uses unchanged.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.data

data class AddPaymentMethodData(
    // Add Card section
    val nameOnCard: String = "Jane Doe",
    val cardNumber: String = "4111411241134114",
    val cardExpiry: String = "11/30",
    val cvv: String = "123",
    // Billing address Section
    val countryRegion: String = "Canada",
    val zipCode: String = "12345",
    // House Account section
    val cardHolder: String = "Jane Doe",
    val houseAccountNumber: String = "8700abc123",
    val isDefault: Boolean = false
)
