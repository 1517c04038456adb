/*
 * Marker interface with no members, implemented by DefaultCreditCardUseCase for saving yacht
 * cards.
 */
package com.obvavan.mobile.kmp.features.creditcard

interface CreditCardUseCase
