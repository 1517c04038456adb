package com.obvavan.mobile.features.reservationInfo.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.reservationData.mapper.BffReservationToReservationMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.ReservationToDomainReservationMapper
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.bff.model.BffReservationResponse
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.ReservationDetailRequest
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

/**
 * Reads one reservation from the BFF (`POST /v1/reservation`) for the signed-in guest, stores it
 * with the cached reservations and hands it back as a DomainReservation.
 */
class GetDetailedReservationFromBFFUseCase(
    val getDomainUserUseCase: GetDomainUserUseCase,
    val bffApi: BffApi,
    val reservationMapper: BffReservationToReservationMapper,
    val saveReservationUseCase: SaveReservationUseCase,
    val domainReservationMapper: ReservationToDomainReservationMapper,
    val schedulersProvider: SchedulersProvider,
) {

    suspend fun getDetailedReservation(
        confirmationNumber: String,
        property: String,
        reservationType: ReservationType,
    ): DomainReservation {
        val user = getDomainUserUseCase.getUser()
        val response = bffApi.getReservationDetail(
            ReservationDetailRequest(
                surname = user.lastName,
                hotelCode = property,
                confirmationNumber = confirmationNumber,
                reservationType = reservationType.type,
            )
        )
        val reservation = reservationMapper.map(response, user)
        saveReservationUseCase.execute(reservation)
        return domainReservationMapper.map(reservation, user).await()
    }

    fun getDetailedReservation(confirmationNumber: String, propertyCode: String): Single<DomainReservation> =
        rxSingle { getDetailedReservation(confirmationNumber, propertyCode, ReservationType.HOTEL) }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())

    suspend fun execute(
        confirmationNumber: String,
        propertyCode: String,
        reservationType: ReservationType,
    ): DomainReservation = getDetailedReservation(confirmationNumber, propertyCode, reservationType)

    fun execute(confirmationNumber: String, propertyCode: String): Single<DomainReservation> =
        getDetailedReservation(confirmationNumber, propertyCode)
}

/**
 * The BFF reservation for a confirmation number and the surname it was booked under, for the given
 * user, whatever property it belongs to.
 */
suspend fun fetchReservationWithUser(
    useCase: GetDetailedReservationFromBFFUseCase,
    user: DomainUser,
    confirmationNumber: String,
    lastName: String,
): BffReservationResponse = useCase.bffApi.getReservationDetail(
    ReservationDetailRequest(
        surname = lastName.ifEmpty { user.lastName },
        hotelCode = "",
        confirmationNumber = confirmationNumber,
        reservationType = ReservationType.HOTEL.type,
    )
)
