package com.obvavan.inroomdining.domain

import com.obvavan.inroomdining.InRoomDiningRepository
import io.reactivex.Completable

/**
 * Needs only the repository. No scheduler is passed in.
 */
class ClearCartUseCase(
    private val inRoomDiningRepository: InRoomDiningRepository,
) {
    /** Empties the session's cart; without a session there is nothing to clear. */
    operator fun invoke(): Completable = Completable.fromAction {
        inRoomDiningRepository.cartManagerOrNull?.clear()
    }
}
