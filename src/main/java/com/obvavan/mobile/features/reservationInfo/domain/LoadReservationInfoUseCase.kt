/*
 * Holds the dependencies for loading reservation info: a detailed-reservation use case, a property
 * repository, a mapper and a schedulers provider.
 */
package com.obvavan.mobile.features.reservationInfo.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository

class LoadReservationInfoUseCase(
    val detailedReservationUseCase: GetDetailedReservationFromBFFUseCase,
    val propertyRepository: PropertyRepository,
    val mapper: ReservationInfoMapper,
    val schedulersProvider: SchedulersProvider
) {
}
