/*
 * Emits whether the signed-in user has an in-house reservation at the given property. Each sign-in
 * state from IsUserSignedInUseCase gates a reservation lookup, and the lookup's list is reduced to
 * a single Boolean.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import io.reactivex.Observable
import io.reactivex.Single

class IsUserCheckedInUseCase(
    private val isUserSignedInUseCase: IsUserSignedInUseCase,
    private val getDomainReservationsByPropertyUseCase: GetDomainReservationsByPropertyUseCase,
    private val logger: Logger
) {

    /**
     * Signed-out emissions are filtered away, so a signed-out user gets no value at all; each true
     * emission starts a new lookup.
     */
    fun execute(propertyCode: String): Observable<Boolean> =
        isUserSignedInUseCase.execute()
            .filter { it }
            .flatMapSingle { lookupCheckedIn(propertyCode, it) }

    internal fun lookupCheckedIn(propertyCode: String, signedIn: Boolean): Single<Boolean> =
        getDomainReservationsByPropertyUseCase.execute(propertyCode)
            .map { hasInHouseReservation(it) }
            .doOnError { logError(it) }
            .onErrorResumeNext {
                // After the error is logged, the lookup neither emits nor completes, so that
                // sign-in emission yields no value.
                Single.never()
            }

    private fun hasInHouseReservation(list: List<DomainReservation>): Boolean =
        list.any { it.isInHouse }

    private fun logError(e: Throwable) {
        (logger as AndroidLogger).logException(this, e)
    }

}
