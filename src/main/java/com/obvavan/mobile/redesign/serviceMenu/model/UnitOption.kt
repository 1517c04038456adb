package com.obvavan.mobile.redesign.serviceMenu.model

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay

/**
 * A unit the user can pick in the unit-picker field, together with its [DomainStay].
 * The picker matches the selection by [unitNumber].
 */
data class UnitOption(
    val unitId: String,
    val unitNumber: String,
    val stay: DomainStay
)
