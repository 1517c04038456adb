/*
 * Marker interface with no members; DefaultCreditCardUseCase casts it to reach the save method.
 */
package com.obvavan.mobile.kmp.features.creditcard

interface YachtCreditCardRepository
