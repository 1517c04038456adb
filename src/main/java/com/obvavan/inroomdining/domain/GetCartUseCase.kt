/*
 * Builds the current session's cart for one outlet off the main thread and delivers it on the main
 * thread, failing when no session exists.
 */
package com.obvavan.inroomdining.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository
import io.reactivex.Single

class GetCartUseCase(
    private val schedulersProvider: SchedulersProvider,
    private val inRoomDiningRepository: InRoomDiningRepository
) {
    /**
     * The session's cart for [outletCode], with its charges. Fails when no ordering session is
     * open.
     */
    operator fun invoke(outletCode: String): Single<IrdShoppingCart> = Single.fromCallable {
        // The exception thrown inside fromCallable becomes the Single's onError signal, so
        // subscribers see a missing session as a failed result rather than a crash.
        val cartManager = inRoomDiningRepository.cartManagerOrNull
            ?: throw IllegalStateException("No in-room dining session")
        cartManager.createCart(0f, outletCode, "")
    }
        .subscribeOn(schedulersProvider.ioScheduler())
        .observeOn(schedulersProvider.mainThreadScheduler())
}
