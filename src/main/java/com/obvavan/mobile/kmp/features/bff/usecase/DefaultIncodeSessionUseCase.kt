package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.IncodeSession
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository

internal class DefaultIncodeSessionUseCase(
    private val bffYachtRepository: BffYachtRepository,
) : IncodeSessionUseCase {
    /** The yacht session is the reservation's confirmation number; the guest is the one verified. */
    override suspend fun startIncodeSession(confirmationNumber: String, guestId: String): IncodeSession =
        bffYachtRepository.startIncodeSession(confirmationNumber, guestId)
}
