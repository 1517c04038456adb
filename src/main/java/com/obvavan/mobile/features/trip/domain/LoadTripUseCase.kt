/*
 * Builds the UI model of one trip from four lookups run together: property, property content,
 * reservation and user. Besides these, the mapper gets the derived reservation state, whether the
 * held digital key belongs to this reservation, and the user's owned property that matches the
 * reservation's residence. Subscription runs on the io scheduler and results arrive on the main
 * thread.
 */
package com.obvavan.mobile.features.trip.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import io.reactivex.Single

class LoadTripUseCase(
    private val reservationRepository: ReservationRepository,
    private val propertyRepository: PropertyRepository,
    private val mapper: ToUiTripMapper,
    private val keyManager: FSMobileKeyManager,
    private val schedulersProvider: SchedulersProvider,
    private val getReservationStateUseCase: GetReservationStateUseCase,
    private val userRepository: UserRepository
) {
    /**
     * Zip emits only once all four sources succeed, and any error fails the whole result. The
     * reservation and user streams keep only their first value, and toSingle signals an error if
     * either stream is empty.
     */
    fun execute(propertyCode: String, resConfirmationCode: String) =
        Single.zip(
            propertyRepository.getDomainProperty(propertyCode),
            propertyRepository.findPropertyContentBy(propertyCode),
            reservationRepository.findByConfirmationCode(resConfirmationCode).firstElement()
                .toSingle(),
            userRepository.getUser().firstElement().toSingle(),
            { domainProperty, propertyContent, domainReservation, domainUser ->
                mapper.map(
                    domainProperty,
                    domainReservation,
                    getReservationStateUseCase.execute(domainReservation),
                    propertyContent,
                    haveKeyFor(domainReservation),
                    propertyWithReservationOrNull(domainUser, domainReservation),
                    domainUser.goldenId
                )
            }
        )
            .observeOn(schedulersProvider.mainThreadScheduler())
            .subscribeOn(schedulersProvider.ioScheduler())

    /**
     * Picks the first owned property whose code equals residenceCode. For example, with owned
     * codes A and B and residence B, it returns B. If nothing matches, it gives null.
     */
    private fun propertyWithReservationOrNull(
        domainUser: DomainUser,
        domainReservation: DomainReservation
    ) = domainUser.ownedProperties.firstOrNull { it.propertyCode == domainReservation.residenceCode }

    /**
     * True only if a key is held and its resNo equals this reservation's confirmation number.
     */
    private fun haveKeyFor(domainReservation: DomainReservation) =
        keyManager.digitalKey.haveKey &&
                keyManager.digitalKey.resNo == domainReservation.confirmationNumber
}
