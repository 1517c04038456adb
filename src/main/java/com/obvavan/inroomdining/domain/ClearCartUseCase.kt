package com.obvavan.inroomdining.domain

import com.obvavan.inroomdining.InRoomDiningRepository

/**
 * Needs only the repository. No scheduler is passed in.
 */
class ClearCartUseCase(
    private val inRoomDiningRepository: InRoomDiningRepository,
)
