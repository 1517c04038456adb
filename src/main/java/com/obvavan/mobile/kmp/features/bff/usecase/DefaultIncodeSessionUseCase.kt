package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository

internal class DefaultIncodeSessionUseCase(
    private val bffYachtRepository: BffYachtRepository,
) : IncodeSessionUseCase {
}
