package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveContinueRequest
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveResponse

/**
 * APIs related to the SCFH reservation
 */
interface ReserveRestaurantContinueUseCase {

    /** Completes a reservation that needed a 3-D Secure step, with the confirmed card. */
    suspend fun reserveRestaurantContinue(request: RestaurantReserveContinueRequest): RestaurantReserveResponse
}
