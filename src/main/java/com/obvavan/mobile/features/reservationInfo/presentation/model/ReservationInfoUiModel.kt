package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import java.util.Stack

/**
 * The model to be reduced.
 */
data class ReservationInfoUiModel(
    val isLoading: Boolean,
    val confirmationNumber: String,
    val propertyCode: String,
    val showError: Boolean,
    val uiReservationInfo: UiReservationInfo?,
    val domainReservation: DomainReservation?,
    val domainProperty: DomainProperty?,
    val isUpdatingEta: Boolean,
) : UiModel(Stack(), Stack(), Stack())
