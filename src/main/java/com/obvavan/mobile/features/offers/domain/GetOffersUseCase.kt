/*
 * Turns a property's offers from the repository into rows for the offers list, with a header row
 * whose title comes from the text repository. The fetch and mapping are subscribed on the IO
 * scheduler, and results are delivered on the main-thread scheduler.
 */
package com.obvavan.mobile.features.offers.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.offersrepository.OffersRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import io.reactivex.Single
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.features.offers.presentation.model.UiOfferHeaderItem
import com.obvavan.mobile.features.offers.presentation.model.UiOfferItem

/**
 * Keeps no state between calls, and each execute builds a new Single. An empty offer list still
 * yields a list holding only the header row.
 */
class GetOffersUseCase (
    val offersRepository: OffersRepository,
    val textRepository: TextRepository,
    val schedulersProvider: SchedulersProvider
) {
    /**
     * The offers of a property as list rows: a header, then one row per offer in the
     * repository's order.
     */
    fun execute(propertyCode: String): Single<List<RecyclerItem>> =
        offersRepository.getOffers(propertyCode)
            .map { offers ->
                listOf<RecyclerItem>(UiOfferHeaderItem(title = McmString(textRepository).offers.title())) +
                    offers.map { UiOfferItem(it.id, it.title, it.description, it.propertyPhoneNumber, it.isBookableOnline, it.owsCode) }
            }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
