/*
 * Declares restaurant card tokenisation: a card, a property id and a reservation token produce a
 * RestaurantTokenizeResponse.
 */
package com.obvavan.mobile.kmp.features.creditcard

import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantTokenizeResponse
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard

/**
 * Tokenizes the card that secures a restaurant reservation.
 */
interface RestaurantTokeniseCreditCardUseCase {

    suspend fun tokenise(
        creditCard: CreditCard,
        axpPropertyId: String,
        reservationToken: String
    ): RestaurantTokenizeResponse
}
