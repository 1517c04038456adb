package com.obvavan.mobile.features.hotel.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository

import io.reactivex.Single

class LoadPropertyUseCase(
    private val logger: Logger,
    private val schedulersProvider: SchedulersProvider,
    private val reservationRepository: ReservationRepository,
    private val propertyCache: PropertyRepository,
    private val userRepository: UserRepository,
    private val mapper: HotelToUiHotelMapper
) {

    /**
     * Takes only the first user emitted; if the user stream completes without one, toSingle fails
     * with NoSuchElementException. The user is subscribed only after the property loads. Lookup
     * errors are logged and still passed on, and results arrive on the IO scheduler.
     */
    fun loadProperty(propertyCode: String) = userRepository.user
        .firstElement()
        .toSingle()
        .let { userSingle ->
            propertyCache.getDomainProperty(propertyCode)
                .doOnError { logger.e(it) }
                // pair the loaded property with the current user
                .flatMap { property -> userSingle.map { user -> Pair(user, property) } }
                .flatMap { (user, property) -> Single.just(Pair(user, property)) }
        }
        .observeOn(schedulersProvider.ioScheduler())

}
