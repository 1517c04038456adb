package com.obvavan.inroomdining.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository
import io.reactivex.Completable

/**
 * Removes a cart line through the session's cart manager.
 */
class RemoveItemFromCartUseCase(
    val schedulersProvider: SchedulersProvider,
    val inRoomDiningRepository: InRoomDiningRepository
) {
    /** Removes the line [uniqueCode] (the whole line, whatever its quantity) of [outletCode]. */
    operator fun invoke(outletCode: String, uniqueCode: String): Completable = Completable.fromAction {
        inRoomDiningRepository.cartManagerOrNull?.removeItem(outletCode, uniqueCode)
    }
        .subscribeOn(schedulersProvider.ioScheduler())
        .observeOn(schedulersProvider.mainThreadScheduler())
}
