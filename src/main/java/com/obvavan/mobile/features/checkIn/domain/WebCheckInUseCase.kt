package com.obvavan.mobile.features.checkIn.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.mcm.ReservationApi
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInRequestToRbfMapMapper
import com.obvavan.mobile.features.checkIn.mapper.CheckInUiModelToCheckInRequestMapper
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import io.reactivex.Single

class WebCheckInUseCase(
    private val checkInRequestToRbfMapMapper: CheckInRequestToRbfMapMapper,
    private val checkInUiModelToCheckInRequestMapper: CheckInUiModelToCheckInRequestMapper,
    private val schedulersProvider: SchedulersProvider,
    private val reservationApi: ReservationApi
) {
    /**
     * Maps the UI model to a request, then to the RBF map, then calls check-in. subscribeOn sits
     * on the inner API Single only, so both mappings run on the subscriber's thread.
     */
    operator fun invoke(reservationData: CheckInUiModel) =
        Single.just(reservationData)
            .flatMap { checkInUiModelToCheckInRequestMapper.toCheckInRequest(it) }
            .flatMap { checkInRequest ->
                reservationApi
                    .checkIn(checkInRequestToRbfMapMapper.map(checkInRequest))
                    .subscribeOn(schedulersProvider.ioScheduler)
            }
}
