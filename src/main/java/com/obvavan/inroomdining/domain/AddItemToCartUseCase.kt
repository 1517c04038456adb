package com.obvavan.inroomdining.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository

/**
 * Built from schedulers, the repository and the cart quantity use case.
 */
class AddItemToCartUseCase(
    private val schedulersProvider: SchedulersProvider,
    private val inRoomDiningRepository: InRoomDiningRepository,
    private val getCartItemQuantityUseCase: GetCartItemQuantityUseCase,
)
