package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffRepository

/**
 * Stores bffRepository but declares no members.
 */
class DefaultGetBffReservationDetailUseCase(
    val bffRepository: BffRepository,
) : GetBffReservationDetailUseCase {

}
