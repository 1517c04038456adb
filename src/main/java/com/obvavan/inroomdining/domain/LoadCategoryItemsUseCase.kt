package com.obvavan.inroomdining.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository

/**
 * Declares no members beyond its two constructor dependencies.
 */
class LoadCategoryItemsUseCase(
    private val schedulersProvider: SchedulersProvider,
    private val inRoomDiningRepository: InRoomDiningRepository
)
