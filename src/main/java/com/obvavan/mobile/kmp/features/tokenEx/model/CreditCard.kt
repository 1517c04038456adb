/*
 * Holds one card's holder name, number, CVC, expiry and billing details, with number and CVC kept
 * in mutable StringBuilders rather than Strings.
 */
package com.obvavan.mobile.kmp.features.tokenEx.model

data class CreditCard(
    val nameOnCard: String,
    val cardNumber: StringBuilder,
    val cardCVC: StringBuilder,
    val expiredAt: String,
    val country: String,
    val postCode: String,
    val address: String?
)
