package com.obvavan.mobile.features.checkIn.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.mcm.ReservationApi
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInRequestToRbfMapMapper
import com.obvavan.mobile.features.checkIn.mapper.CheckInUiModelToCheckInRequestMapper
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import io.reactivex.Completable

class WebCheckInUseCase internal constructor(
    private val checkInRequestToRbfMapMapper: CheckInRequestToRbfMapMapper,
    private val checkInUiModelToCheckInRequestMapper: CheckInUiModelToCheckInRequestMapper,
    private val schedulersProvider: SchedulersProvider,
    private val reservationApi: ReservationApi
) {
    /**
     * Maps the UI model to a request, then to the RBF map, then calls check-in. subscribeOn sits
     * on the inner API call only, so both mappings run on the subscriber's thread. Null values
     * are left out of the posted map.
     */
    operator fun invoke(reservationData: CheckInUiModel): Completable =
        checkInUiModelToCheckInRequestMapper.toCheckInRequest(reservationData)
            .flatMapCompletable { checkInRequest ->
                @Suppress("UNCHECKED_CAST")
                val params = checkInRequestToRbfMapMapper.map(checkInRequest).filterValues { it != null } as Map<String, Any>
                reservationApi
                    .checkIn(params)
                    .subscribeOn(schedulersProvider.ioScheduler())
            }
}
