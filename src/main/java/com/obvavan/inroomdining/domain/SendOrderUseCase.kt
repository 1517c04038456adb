/*
 * Sends an in-room dining order through the repository as a Completable that subscribes on the IO
 * scheduler and delivers completion or error on the main-thread scheduler.
 */
package com.obvavan.inroomdining.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository
import io.reactivex.Completable

class SendOrderUseCase(
        private val schedulersProvider: SchedulersProvider,
        private val inRoomDiningRepository: InRoomDiningRepository
) {
    fun execute(request: IrdOrderRequest): Completable =
            inRoomDiningRepository.sendOrder(request)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.mainThread())
}
