/*
 * Holds the text of each card payment field as one immutable, copyable value.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel

data class CardDetailsState(
    val number: String = "",
    val expDate: String = "",
    val cvc: String = "",
    val name: String = "",
    val country: String = "",
    val postalCode: String = ""
)
