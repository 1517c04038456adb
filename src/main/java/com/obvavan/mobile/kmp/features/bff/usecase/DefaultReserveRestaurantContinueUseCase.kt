package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.BffApi

/**
 * Default implementation of [ReserveRestaurantContinueUseCase].
 */
internal class DefaultReserveRestaurantContinueUseCase(
    private val bffApi: BffApi,
) : ReserveRestaurantContinueUseCase {

}
