package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository

internal class DefaultGetYachtFolioUseCase(
    private val bffYachtRepository: BffYachtRepository,
) : GetYachtFolioUseCase {
}
