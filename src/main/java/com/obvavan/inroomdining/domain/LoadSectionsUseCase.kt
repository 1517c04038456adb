package com.obvavan.inroomdining.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository
import io.reactivex.Single

/**
 * Loads the menu sections of an outlet (an empty code means the first outlet), ordered by their
 * display order.
 */
class LoadSectionsUseCase(
    private val schedulersProvider: SchedulersProvider,
    private val inRoomDiningRepository: InRoomDiningRepository
) {
    operator fun invoke(outletCode: String): Single<List<IrdSection>> =
        inRoomDiningRepository.getSections(outletCode)
            .map { sections -> sections.sortedBy { it.displayOrder } }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
