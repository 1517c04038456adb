package com.obvavan.mobile.viewmodels.spa

import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class SpaViewModel(
    propertyRepository: PropertyRepository,
    reservationRepository: ReservationRepository,
    textProvider: TextRepository,
) :
    BaseBindingViewModel() {

    val propertyRepository: PropertyRepository = propertyRepository
    val reservationRepository: ReservationRepository = reservationRepository
    private val textRepository: TextRepository = textProvider
    /**
     * Stays null until a caller assigns it. loaded and title are likewise only ever set from
     * outside this class.
     */
    var propertyContent: PropertyContent? = null
    var loaded: Boolean = false
    var title: String? = null
}
