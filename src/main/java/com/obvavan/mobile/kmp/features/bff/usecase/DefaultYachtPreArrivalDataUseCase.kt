/*
 * Implements YachtPreArrivalDataUseCase, holding a BffYachtRepository passed in through its
 * constructor.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository

class DefaultYachtPreArrivalDataUseCase(
    private val bffYachtRepository: BffYachtRepository,
) : YachtPreArrivalDataUseCase {
}
