package com.obvavan.mobile.datamodule.domain.reservationRepository

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

/**
 * Param to be used with [ReservationRepository.getAllReservationForDisplay]
 * The two possibilities are:
 * - UseCache, use the locally cached reservations
 * - UseRemote, fetch the reservations for the given [DomainUser] remotely
 */
sealed class ReservationForDisplayParam {
    data object UseCache: ReservationForDisplayParam()
    /**
     * Only the remote variant carries a user; the cached variant needs no input, so it is a
     * singleton object.
     */
    data class UseRemote(val domainUser: DomainUser) : ReservationForDisplayParam()
}
