/*
 * Continues a restaurant reservation by forwarding the continue request to the BFF API and
 * returning its reservation response unchanged.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveContinueRequest
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveResponse

/**
 * Default implementation of [ReserveRestaurantContinueUseCase].
 */
internal class DefaultReserveRestaurantContinueUseCase(
    private val bffApi: BffApi,
) : ReserveRestaurantContinueUseCase {

    /**
     * No validation or mapping happens here, and any API exception reaches the caller.
     */
    override suspend fun reserveRestaurantContinue(request: RestaurantReserveContinueRequest): RestaurantReserveResponse =
        bffApi.reserveRestaurantContinue(request)
}
