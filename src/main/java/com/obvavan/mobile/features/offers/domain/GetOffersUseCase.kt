package com.obvavan.mobile.features.offers.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.offersrepository.OffersRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Holds only its three dependencies, which Koin fills in constructor order.
 */
class GetOffersUseCase (
    val offersRepository: OffersRepository,
    val textRepository: TextRepository,
    val schedulersProvider: SchedulersProvider
)
