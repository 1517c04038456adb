/*
 * Declares the contract for looking up, fetching, saving and updating reservations, using both
 * RxJava Observable, Single and Completable types and Kotlin suspend functions. Network calls
 * identify a reservation by confirmation number, property code and last name, or by profile, token
 * and name data. Local changes are keyed by confirmation number, and display lookups choose
 * between cache and remote through ReservationForDisplayParam.
 */
package com.obvavan.mobile.datamodule.domain.reservationRepository

import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.CheckInRequest
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.LookupYachtReservationResponse
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ReservationRepository {

    /**
     * Fetches reservation data from the network.
     *
     * @param confirmationNumber reservation identifier
     * @param propertyCode reservation identifier
     * @param lastName reservation identifier
     */
    fun getReservationOnline(confirmationNumber: String, propertyCode: String, lastName: String): Observable<DomainReservation>

    /**
     * The default argument is UseCache, so a call with no argument reads the locally cached
     * reservations; pass UseRemote with a DomainUser to fetch them remotely instead.
     */
    fun getAllReservationForDisplay(reservationForDisplayParam: ReservationForDisplayParam = ReservationForDisplayParam.UseCache):Observable<List<DomainReservation>>

    /**
     * Takes no parameter, so unlike the Observable variant it offers no way to ask for remote
     * data, and it emits one list once.
     */
    fun getAllReservationForDisplaySingle():Single<List<DomainReservation>>

    /**
     * Returns raw Reservation models rather than DomainReservation, and the token is passed as a
     * StringBuilder, not a String.
     */
    fun fetchAllByCredentialsOnline(mobileAccessToken: StringBuilder): Single<List<Reservation>>

    /**
     * These three property-code lookups share the same key and differ only in result type:
     * DomainStay, DomainReservation or raw Reservation.
     */
    fun findDomainStaysByPropertyCode(code: String): Single<List<DomainStay>>

    fun findDomainReservationsByPropertyCode(code: String): Single<List<DomainReservation>>

    fun findReservationByPropertyCode(code: String): Single<List<Reservation>>

    /**
     * Fetches a single reservation from the network.
     *
     * @param confirmationNumber reservation identifier
     * @param propertyCode reservation identifier
     * @param lastName reservation identifier
     */
    @Deprecated("Deprecated")
    fun fetchSingleReservationOnline(confirmationNumber: String, propertyCode: String, lastName: String): Single<Reservation>

    fun fetchAllReservationsOnline(profileId: String, fullName: String, mobileAccessToken: StringBuilder): Single<List<Reservation>>

    /**
     * Associates a user's profile data with reservation data
     */
    suspend fun fetchReservationForMergeOnline(confirmationNumber: String, domainUser: DomainUser): Reservation?

    /**
     * Associates a user's profile data with reservation data
     */
    fun fetchSingleReservationForMergeOnline(confirmationNumber: String, propertyCode: String, lastName: String, userId: String, fullName: String): Single<Reservation>
    /**
     * Suspends rather than returning an Rx type, and a null result means no response object is
     * available.
     */
    suspend fun fetchYachtReservation(confirmationNumber: String, firstName: String, lastName: String): LookupYachtReservationResponse?
    fun saveReservations(isPrGuest: Boolean, isRcGuest: Boolean, reservations: List<Reservation>)

    /**
     * Persists reservation data and returns a [Completable]
     *
     * @param reservations List of [Reservation] objects to persist
     */
    fun saveReservationsCompletable(isPrGuest: Boolean, isRcGuest: Boolean, reservations: List<Reservation>): Completable

    fun saveReservation(reservation: Reservation)

    fun removeAllReservations()

    /**
     * Because key defaults to null, callers can change only the status; the overload below changes
     * only the key.
     */
    fun updateReservation(confirmationNumber: String, key: ReservationMobileKey? = null, status: ReservationStatusType)

    fun updateReservation(confirmationNumber: String, key: ReservationMobileKey)

    /**
     * Rx and suspend forms of check-in take the same request and an optional mobile key.
     */
    fun checkIn(checkInRequest: CheckInRequest, mobileKey: ReservationMobileKey?): Completable

    suspend fun checkinKmp(checkInRequest: CheckInRequest, mobileKey: ReservationMobileKey?)

    /**
     * Unlike the property-code lookups, this emits a single DomainReservation rather than a list.
     */
    fun findByConfirmationCode(code: String): Observable<DomainReservation>

    fun updateEtaForCachedReservation(confirmationNumber: String, eta: String)
}
