/*
 * Holds a SchedulersProvider and an InRoomDiningRepository, given through the constructor, as
 * public read-only properties.
 */
package com.obvavan.inroomdining.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository

class RemoveItemFromCartUseCase(
    val schedulersProvider: SchedulersProvider,
    val inRoomDiningRepository: InRoomDiningRepository
) {
}
