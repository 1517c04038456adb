package com.obvavan.mobile.kmp.features.creditcard

/**
 * Marker interface with no members.
 */
interface RestaurantTokeniseCreditCardUseCase
