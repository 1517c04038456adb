/*
 * Reports how many items the current session's cart holds, reading it on the I/O scheduler and
 * delivering the count on the main thread.
 */
package com.obvavan.inroomdining.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository
import io.reactivex.Observable

class GetCartItemQuantityUseCase(
    private val schedulersProvider: SchedulersProvider,
    private val inRoomDiningRepository: InRoomDiningRepository
) {
    fun getCartItemQuantity(): Observable<Int> {
        // With no open session the count is 0, not an error, so a cart badge can subscribe before
        // ordering starts.
        return Observable.fromCallable { inRoomDiningRepository.cartManagerOrNull?.getItemCount() ?: 0 }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
    }
}
