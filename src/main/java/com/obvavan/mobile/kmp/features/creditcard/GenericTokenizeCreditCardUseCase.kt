package com.obvavan.mobile.kmp.features.creditcard

/**
 * Marker interface with no members; DefaultGenericTokenizeCreditCardUseCase implements it.
 */
interface GenericTokenizeCreditCardUseCase
