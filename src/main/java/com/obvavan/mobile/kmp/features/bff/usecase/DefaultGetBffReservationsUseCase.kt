package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffRepository

/**
 * Stores bffRepository but declares no members.
 */
class DefaultGetBffReservationsUseCase(
    val bffRepository: BffRepository,
) : GetBffReservationsUseCase {

}
