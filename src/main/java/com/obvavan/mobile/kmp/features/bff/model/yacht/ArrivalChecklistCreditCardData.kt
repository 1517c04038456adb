/*
 * Carries the card number, card type and name on card as arrival checklist data for a guest.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

class ArrivalChecklistCreditCardData(
    val obfuscatedCardNumber: String,
    val cardType: String,
    val nameOnCard: String
) : ArrivalChecklistData
