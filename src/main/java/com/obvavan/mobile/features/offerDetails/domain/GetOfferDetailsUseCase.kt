package com.obvavan.mobile.features.offerDetails.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.offersrepository.OffersRepository
import com.obvavan.mobile.features.offerDetails.domain.mapper.OfferToOfferDetailsListMapper

/**
 * Holds the repository, mapper and schedulers provider that OffersDetailsFsViewModel receives
 * through offerDetailsModule.
 */
class GetOfferDetailsUseCase(
    private val offersRepository: OffersRepository,
    private val offerToOfferDetailsListMapper: OfferToOfferDetailsListMapper,
    private val schedulersProvider: SchedulersProvider,
)
