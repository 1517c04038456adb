/*
 * Contract for reserving a restaurant.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveContinueRequest
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveResponse

/**
 * Consolidated use case for reserving a restaurant (SCFH).
 */
interface ReserveRestaurantUseCase {

    /**
     * Takes the same request type as the continue step, under a differently named parameter.
     */
    suspend fun reserveRestaurant(restaurantReserveReqDTO: RestaurantReserveContinueRequest): RestaurantReserveResponse
}
