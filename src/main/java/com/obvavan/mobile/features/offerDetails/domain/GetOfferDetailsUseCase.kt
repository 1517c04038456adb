/*
 * Loads one offer from the repository and turns it into detail rows with the mapper, doing the
 * work on the IO scheduler and delivering the result on the main thread.
 */
package com.obvavan.mobile.features.offerDetails.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.offersrepository.OffersRepository
import com.obvavan.mobile.features.offerDetails.domain.mapper.OfferToOfferDetailsListMapper
import io.reactivex.Single

/**
 * `subscribeOn` moves both the repository call and the mapping onto the IO scheduler, because
 * `map` sits upstream of `observeOn`. Only the resulting list or error is handed to the main
 * thread.
 */
class GetOfferDetailsUseCase(
    val offersRepository: OffersRepository,
    private val offerToOfferDetailsListMapper: OfferToOfferDetailsListMapper,
    val schedulersProvider: SchedulersProvider,
) {
    /**
     * The detail rows of one offer of a property.
     */
    fun execute(propertyCode: String, offerId: String): Single<List<Any>> =
        offersRepository.getOffer(propertyCode, offerId)
            .map { offerToOfferDetailsListMapper.map(it) }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
