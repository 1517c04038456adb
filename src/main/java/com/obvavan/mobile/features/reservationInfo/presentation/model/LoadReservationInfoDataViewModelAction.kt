package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.DataViewModelAction

/**
 * Emitted to load the reservation from the repository.
 */
object LoadReservationInfoDataViewModelAction : DataViewModelAction
