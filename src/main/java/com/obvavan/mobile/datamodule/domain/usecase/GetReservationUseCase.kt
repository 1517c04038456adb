/*
 * Reads reservations from a ReservationRepository by confirmation code or for display, and turns
 * its RxJava streams into suspend calls, Rx Singles or a Flow. findOrFetch reads the local record
 * first. Only when that record's reservationConfirmationId is null or empty does it load the user,
 * fetch all reservations online with the cached access token, save them and read the record again.
 * Display lists come three ways: a Single on the provider's schedulers, a suspending list, or a
 * Flow filtered by residence code.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

class GetReservationUseCase(
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val reservationRepository: ReservationRepository,
    private val cacheRepository: CacheRepository,
    private val schedulersProvider: SchedulersProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    suspend fun executeLocally(
        confirmationNumber: String,
    ): DomainReservation = withContext(dispatcher) {

        // blockingFirst holds the dispatcher thread until the repository emits its first
        // reservation, whereas findOrFetch suspends on the same query with awaitFirst.
        reservationRepository
            .findByConfirmationCode(confirmationNumber)
            .blockingFirst()
    }

    suspend fun findOrFetch(
        confirmationNumber: String,
        propertyCode: String,
    ): DomainReservation {
        return withContext(dispatcher) {

            val reservation = reservationRepository.findByConfirmationCode(confirmationNumber).awaitFirst()

            val splitReservationId = reservation.reservationConfirmationId

            // A non-empty confirmation id ends the lookup here with no network call.
            if (!splitReservationId.isNullOrEmpty()) {
                reservation
            } else {
                // Not stored locally with a confirmation id yet: refresh all reservations from the server
                val user = getDomainUserUseCase.execute().toObservable().awaitFirst()
                // The token is read from the cache at this moment and passed along with the user's
                // profile id and full name.
                val accessToken = cacheRepository.accessTokenString

                val existingReservations = reservationRepository.fetchAllReservationsOnline(
                    profileId = user.profileId,
                    fullName = user.fullName,
                    mobileAccessToken = accessToken,
                ).await()

                reservationRepository.saveReservations(
                    isPrGuest = user.isPRGuest,
                    isRcGuest = user.isRCGuest,
                    reservations = existingReservations
                )

                // This second lookup runs after the save call returns, so it can find the
                // reservations just fetched.
                val savedReservation = reservationRepository.findByConfirmationCode(confirmationNumber).awaitFirst()
                savedReservation
            }
        }
    }

    fun getAllReservationForDisplaySingle(): Single<List<DomainReservation>> {
        // The query subscribes on the IO scheduler and emits on the main-thread scheduler, so
        // subscribers get the list on the main thread.
        return reservationRepository.getAllReservationForDisplaySingle().subscribeOn(
            schedulersProvider.ioScheduler()
        ).observeOn(schedulersProvider.mainThreadScheduler())
    }

    suspend fun getAllReservationsForDisplay(): List<DomainReservation> = withContext((Dispatchers.IO)) {
        // blockingGet waits on an IO thread rather than on the injected dispatcher.
        reservationRepository.getAllReservationForDisplaySingle().blockingGet()
    }

    /**
     * Each list the repository emits is filtered by exact match: for propertyCode "ABC", only
     * reservations whose residenceCode is "ABC" remain.
     */
    fun getReservationsForProperty(propertyCode: String): Flow<List<DomainReservation>> =
        reservationRepository
            .getAllReservationForDisplay()
            .asFlow()
            .map { reservations ->
                reservations.filter { reservation ->
                    reservation.residenceCode == propertyCode
                }
            }
}
